/*
 * Connectivity kinds, each carrying a fixed number; UNRECOGNIZED stands for values outside the
 * known set.
 */
package com.belrorix.camerakit.internal;

public enum ConnectivityType implements ItemCounter {
    CAMERA_KIT_CONNECTIVITY_TYPE_UNKNOWN(0),
    CAMERA_KIT_CONNECTIVITY_TYPE_WIFI(1),
    CAMERA_KIT_CONNECTIVITY_TYPE_MOBILE(2),
    CAMERA_KIT_CONNECTIVITY_TYPE_UNREACHABLE(3),
    CAMERA_KIT_CONNECTIVITY_TYPE_BLUETOOTH(4),
    UNRECOGNIZED(-1);
    
    private static final Marker4 CONVERTER = new NoOpRegistration();
    private final int number;

    private ConnectivityType(int number) {
        this.number = number;
    }

    @Override
    public final int count() {
        // Known constants return their number, e.g. CAMERA_KIT_CONNECTIVITY_TYPE_WIFI gives 1,
        // while UNRECOGNIZED throws instead of returning its -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
