/*
 * Value record of a connectivity type observed at a given time, with equality, hashing and text
 * over both fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkInfo2 extends TimestampedBase {
    public final NetworkType connectivity;
    /**
     * Stored next to the value passed to the superclass, and getTimestamp returns this copy.
     */
    public final long timestamp;

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    public NetworkInfo2(NetworkType connectivity, long timestamp) {
        super(timestamp);
        Intrinsics.checkNotNullParameter(connectivity, "connectivity");
        this.connectivity = connectivity;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkInfo2)) {
            return false;
        }
        NetworkInfo2 networkInfo2 = (NetworkInfo2) other;
        return this.connectivity == networkInfo2.connectivity && this.timestamp == networkInfo2.timestamp;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the multiplier 31, so records equal under equals always
        // hash alike.
        return Long.hashCode(this.timestamp) + (this.connectivity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NetworkInfo(connectivity=" + this.connectivity + ", timestamp=" + this.timestamp + ')';
    }
}
