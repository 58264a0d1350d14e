/*
 * Enumerates connectivity kinds with fixed numbers, plus UNRECOGNIZED for values outside the known
 * set.
 */
package com.belrorix.camerakit.internal;

public enum ConnectivityType2 implements ItemCounter {
    CONNECTIVITY_TYPE_UNSET(0),
    CONNECTIVITY_TYPE_WIFI(1),
    CONNECTIVITY_TYPE_MOBILE(2),
    CONNECTIVITY_TYPE_UNREACHABLE(3),
    CONNECTIVITY_TYPE_BLUETOOTH(4),
    UNRECOGNIZED(-1);

    private static final Marker4 CONVERTER = new ConnectivityTypeVerifier();
    private final int number;

    ConnectivityType2(int i) {
        this.number = i;
    }

    @Override // com.belrorix.camerakit.internal.ItemCounter
    public final int count() {
        // UNRECOGNIZED holds -1 only as a placeholder; asking for its number throws, so callers
        // must check for it first.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
