/*
 * Immutable value holding a maximum attempt count, a hedging delay in nanoseconds and a frozen set
 * of non-fatal status codes.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Set;

public final class HedgingSettings {

    public final int maxAttempts;

    public final long hedgingDelayNanos;

    public final FrozenSet nonFatalStatusCodes;

    public HedgingSettings(int maxAttempts, long hedgingDelayNanos, Set set) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        this.nonFatalStatusCodes = FrozenSet.copyOf(set);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof, so a subclass instance never equals
        // this one. Equality and hashCode both use all three fields, which keeps them consistent.
        if (obj != null && HedgingSettings.class == obj.getClass()) {
            HedgingSettings other = (HedgingSettings) obj;
            return this.maxAttempts == other.maxAttempts && this.hedgingDelayNanos == other.hedgingDelayNanos && ObjectEqualityUtil.areEqual(this.nonFatalStatusCodes, other.nonFatalStatusCodes);
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxAttempts), Long.valueOf(this.hedgingDelayNanos), this.nonFatalStatusCodes});
    }


    @Override
    public final String toString() {
        // Each add call takes the value first and its label second; the numeric fields are turned
        // into strings before being added.
        return new DebugStringBuilder(HedgingSettings.class.getSimpleName()).add(String.valueOf(this.maxAttempts), "maxAttempts")
                .add(String.valueOf(this.hedgingDelayNanos), "hedgingDelayNanos").add(this.nonFatalStatusCodes, "nonFatalStatusCodes").toString();
    }
}
