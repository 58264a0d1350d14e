/*
 * Applies the stored device class to the core manager wrapper it receives and returns the unit
 * value.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.DeviceClass;
import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class DeviceClassConfigurator extends LambdaBase implements UnaryFunction {
    public final DeviceClass deviceClass;

    public DeviceClassConfigurator(DeviceClass deviceClass) {
        super(1);
        this.deviceClass = deviceClass;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
        // A null wrapper fails this check before any device class is set.
        NullChecks.checkNotNullParameter(wrapper, "$this$postAndAddToDispose");
        wrapper.setDeviceClass(this.deviceClass);
        return UnitValue.INSTANCE;
    }
}
