/*
 * Value that pairs a required lens id with a latency in milliseconds, with equality, hashing and
 * text form over both fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LensLoadingLatency {

    public final NonBlankString lensId;
    public final long latencyMillis;

    public LensLoadingLatency(NonBlankString lensId, long j) {
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.latencyMillis = j;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensLoadingLatency)) {
            return false;
        }
        LensLoadingLatency other2 = (LensLoadingLatency) other;
        return Intrinsics.areEqual(this.lensId, other2.lensId) && this.latencyMillis == other2.latencyMillis;
    }

    public int hashCode() {
        // The hash is the lens id's string hash times 31 plus Long.hashCode of the latency,
        // covering the same fields that equals compares.
        return Long.hashCode(this.latencyMillis) + (this.lensId.value.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LensLoadingLatency(lensId=");
        sb.append(this.lensId);
        sb.append(", latencyMillis=");
        // The latency and the closing ')' are appended by StringBuilders.appendAndClose.
        return StringBuilders.appendAndClose(sb, this.latencyMillis, ')');
    }
}
