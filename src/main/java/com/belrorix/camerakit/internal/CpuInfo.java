/*
 * Value object holding a tag, a core count and a timestamp, with equality, hashing and text form
 * built from all three fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class CpuInfo extends TimestampedBase {
    public final int coresCount;
    public final String tag;
    public final long timestamp;

    @Override // com.belrorix.camerakit.internal.Timestamped
    public final long getTimestamp() {
        return this.timestamp;
    }

    public CpuInfo(long timestamp, String tag, int coresCount) {
        super(timestamp);
        this.tag = tag;
        this.coresCount = coresCount;
        // The timestamp is kept in this class because the base constructor stores nothing, so
        // getTimestamp reads this field.
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpuInfo)) {
            return false;
        }
        CpuInfo cpuInfo = (CpuInfo) obj;
        if (!Intrinsics.areEqual(this.tag, cpuInfo.tag) || this.coresCount != cpuInfo.coresCount || this.timestamp != cpuInfo.timestamp) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the timestamp's hash with the tag hash times 31 and the core count through
        // HashUtils. Unlike equals, which accepts a null tag, this line needs a non-null tag or it
        // throws NullPointerException.
        return Long.hashCode(this.timestamp) + HashUtils.combineHash(this.coresCount, this.tag.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CpuInfo(tag=");
        sb.append(this.tag);
        sb.append(", coresCount=");
        sb.append(this.coresCount);
        sb.append(", timestamp=");
        return StringBuilders.appendAndClose(sb, this.timestamp, ')');
    }
}
