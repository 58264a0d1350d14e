/*
 * Timestamped event that records a lens id and an upcoming lens id, with value equality and
 * hashing over both ids and the timestamp.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class PossibleLensCrash extends TimestampedBase {
    public final String lensId;
    public final String upcomingLensId;
    /**
     * This copy is also passed to the superclass, and getTimestamp reads this one.
     */
    public final long timestamp;

    public PossibleLensCrash(long timestamp, String lensId, String upcomingLensId) {
        super(timestamp);
        this.lensId = lensId;
        this.upcomingLensId = upcomingLensId;
        this.timestamp = timestamp;
    }

    @Override // com.belrorix.camerakit.internal.TimestampedBase
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PossibleLensCrash)) {
            return false;
        }
        PossibleLensCrash possibleLensCrash = (PossibleLensCrash) obj;
        // Either id may be null, and Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.lensId, possibleLensCrash.lensId)) {
            return false;
        }
        return Intrinsics.areEqual(this.upcomingLensId, possibleLensCrash.upcomingLensId) && this.timestamp == possibleLensCrash.timestamp;
    }

    @Override
    public final int hashCode() {
        String str = this.lensId;
        int hashCode = str == null ? 0 : str.hashCode();
        int i = hashCode * 31;
        String str2 = this.upcomingLensId;
        // Null ids hash to 0; for a lensId hash of 1, a null upcoming id and timestamp 0, the
        // result is (1·31 + 0)·31 + 0 = 961.
        return Long.hashCode(this.timestamp) + ((i + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Renders PossibleLensCrash(lensId=…, upcomingLensId=…, timestamp=…), where a null id
        // prints as null.
        return StringBuilders.appendAndClose(new StringBuilder("PossibleLensCrash(lensId=").append(this.lensId).append(", upcomingLensId=").append(this.upcomingLensId)
                .append(", timestamp="), this.timestamp, ')');
    }
}
