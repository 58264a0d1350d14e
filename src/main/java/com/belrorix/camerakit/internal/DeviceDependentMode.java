/*
 * Shared StaticMode instance constructed with 0, whose text form is always Static.DeviceDependent.
 */
package com.belrorix.camerakit.internal;

public final class DeviceDependentMode extends StaticMode {
    public static final DeviceDependentMode INSTANCE = new DeviceDependentMode();

    public DeviceDependentMode() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Static.DeviceDependent";
    }
}
