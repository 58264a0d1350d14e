/*
 * Function that takes an LSCoreManagerWrapper, null-checks it under the name
 * $this$postAndAddToDispose and shuts down the stored CoreManager. The wrapper is not otherwise
 * used, and the unit value is returned.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class CoreManagerShutdownHandler extends LambdaBase implements Function3 {

    public final CoreManager manager;

    public CoreManagerShutdownHandler(CoreManager coreManager) {
        super(1);
        this.manager = coreManager;
    }

    @Override
    public final Object apply(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        NullChecks2.checkNotNullParameter(lSCoreManagerWrapper, "$this$postAndAddToDispose");
        CoreManager.shutdown(this.manager);
        return UnitValue.INSTANCE;
    }
}
