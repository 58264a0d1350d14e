/*
 * Immutable pair of an int index and a long timestamp, both set once in the constructor.
 */
package com.belrorix.camerakit.internal;

public final class IndexedTimestamp {

    public final int index;

    public final long timestampMs;

    public IndexedTimestamp(int i, long j) {
        this.index = i;
        this.timestampMs = j;
    }
}
