/*
 * Loaded-state event carrying a list of filter requests and two timestamps: one in nanoseconds,
 * which timestampNanos reports, and one in milliseconds. Its key is taken from the first request,
 * and equality, hashing and printing cover the list and both timestamps.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class InitiatedEvent extends LoadedState {
    public final List filterRequests;
    public final long elapsedRealTimeNanos;
    public final long currentTimeMillis;

    public InitiatedEvent(List list, long j, long j2) {
        // The key is read from the list's first element before any field is set, so the
        // constructor depends on that element existing and being an ItemWithKey.
        super(((ItemWithKey) ListOps.first(list)).getKey(), 0);
        this.filterRequests = list;
        this.elapsedRealTimeNanos = j;
        this.currentTimeMillis = j2;
    }

    @Override // com.belrorix.camerakit.internal.LoadedState
    public long timestampNanos() {
        return this.elapsedRealTimeNanos;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitiatedEvent)) {
            return false;
        }
        InitiatedEvent initiatedEvent = (InitiatedEvent) obj;
        // Equality covers the list and both timestamps but not the key, which comes from the list
        // anyway.
        if (!Intrinsics2.areEqual(this.filterRequests, initiatedEvent.filterRequests) || this.elapsedRealTimeNanos != initiatedEvent.elapsedRealTimeNanos || this.currentTimeMillis != initiatedEvent.currentTimeMillis) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The list hash is multiplied by 31, combineHash then folds in the nanosecond value, and
        // the millisecond hash is added last.
        return Long.hashCode(this.currentTimeMillis) + HashUtils.combineHash(this.elapsedRealTimeNanos, this.filterRequests.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints under the name Initiated rather than the class name.
        sb.append("Initiated(filterRequests=");
        sb.append(this.filterRequests);
        sb.append(", elapsedRealTimeNanos=");
        sb.append(this.elapsedRealTimeNanos);
        sb.append(", currentTimeMillis=");
        return ToStringSupport.appendLast(sb, this.currentTimeMillis, ')');
    }
}
