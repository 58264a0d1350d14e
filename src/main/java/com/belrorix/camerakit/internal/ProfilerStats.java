/*
 * Value pairing per-scope average times with parent view insets. update returns this same instance
 * when the insets are equal; otherwise it returns a new one with the same map and the new insets.
 * equals and hashCode both cover the two fields.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class ProfilerStats extends StatsBase {
    public final Map scopeToAverageMs;
    public final Margins parentViewInsets;

    public ProfilerStats(Map scopeToAverageMs, Margins parentViewInsets) {
        super(0);
        Intrinsics2.checkNotNullParameter(scopeToAverageMs, "scopeToAverageMs");
        Intrinsics2.checkNotNullParameter(parentViewInsets, "parentViewInsets");
        this.scopeToAverageMs = scopeToAverageMs;
        this.parentViewInsets = parentViewInsets;
    }

    @Override
    public final Object update(Object p1) {
        Margins margins = (Margins) p1;
        Intrinsics2.checkNotNullParameter(margins, "value");
        // Equal insets give back this instance, so no new object is allocated.
        if (Intrinsics2.areEqual((Object) this.parentViewInsets, (Object) margins)) {
            return this;
        }
        Map map = this.scopeToAverageMs;
        Intrinsics2.checkNotNullParameter(map, "scopeToAverageMs");
        return new ProfilerStats(map, margins);
    }

    @Override
    public final boolean equals(Object object) {
        // Identity first; otherwise both the map and the insets must be equal.
        if (this != object) {
            if (object instanceof ProfilerStats) {
                ProfilerStats profilerStats = (ProfilerStats) object;
                if (Intrinsics2.areEqual(this.scopeToAverageMs, profilerStats.scopeToAverageMs)) {
                    return Intrinsics2.areEqual(this.parentViewInsets, profilerStats.parentViewInsets);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: map hash 7 and insets hash 3 give 7*31+3 = 220.
        return (this.scopeToAverageMs.hashCode() * 31) + this.parentViewInsets.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfilerStats(scopeToAverageMs=" + this.scopeToAverageMs + ", parentViewInsets=" + this.parentViewInsets + ')';
    }
}
