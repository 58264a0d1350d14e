/*
 * Filter state for a loaded filter, keyed by the filter's id and stamped with the elapsed-realtime
 * nanos and wall-clock millis passed in. Equality and hashing cover all three fields.
 */
package com.belrorix.camerakit.internal;

public final class LoadedFilterState extends FilterState {

    public final FilterInfo filterInfo;

    public final long elapsedRealTimeNanos;

    public final long currentTimeMillis;

    public LoadedFilterState(FilterInfo filterInfo, long elapsedRealTimeNanos, long currentTimeMillis) {
        // The id is taken from filterInfo, so a null filterInfo throws NullPointerException here.
        super(filterInfo.getId(), 0);
        this.filterInfo = filterInfo;
        this.elapsedRealTimeNanos = elapsedRealTimeNanos;
        this.currentTimeMillis = currentTimeMillis;
    }

    @Override
    public final long getElapsedRealTimeNanos() {
        return this.elapsedRealTimeNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFilterState)) {
            return false;
        }
        LoadedFilterState loadedFilterState = (LoadedFilterState) obj;
        if (!Checks.areEqual(this.filterInfo, loadedFilterState.filterInfo)) {
            return false;
        }
        if (this.elapsedRealTimeNanos != loadedFilterState.elapsedRealTimeNanos) {
            return false;
        }
        if (this.currentTimeMillis != loadedFilterState.currentTimeMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in three steps: filterInfo's hash times 31, then that combined with
        // the nanos by HashCodes.combine, then Long.hashCode of the millis added on. Long.hashCode
        // folds the high and low 32 bits together with XOR, so millis of 5 adds 5.
        int hash = this.filterInfo.hashCode() * 31;
        int combined = HashCodes.combine(this.elapsedRealTimeNanos, hash, 31);
        return Long.hashCode(this.currentTimeMillis) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loaded(filterInfo=");
        sb.append(this.filterInfo);
        sb.append(", elapsedRealTimeNanos=");
        sb.append(this.elapsedRealTimeNanos);
        sb.append(", currentTimeMillis=");
        // The helper is given the millis and the closing parenthesis to finish the string.
        return StringBuilders.appendAndFinish(sb, this.currentTimeMillis, ')');
    }
}
