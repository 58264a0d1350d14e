/*
 * Value wrapper for one MetricsData: equality and hashing depend on the data alone, and toString
 * shows it as OnProfilingMetricsEvent.
 */
package com.belrorix.camerakit.internal;

public final class ProfilingMetricsEvent extends DiscardedArgument {
    public final MetricsData data;

    public ProfilingMetricsEvent(MetricsData data) {
        // The superclass always receives 0.
        super(0);
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfilingMetricsEvent)) {
            return false;
        } else {
            ProfilingMetricsEvent that = (ProfilingMetricsEvent) other;
            if (!Intrinsics2.areEqual(this.data, that.data)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final  int hashCode() {
        // hashCode needs non-null data and throws NullPointerException otherwise.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "OnProfilingMetricsEvent(data=" + this.data + ")";
    }

}
