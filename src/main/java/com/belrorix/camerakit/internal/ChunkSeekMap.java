/*
 * Seek map over parallel arrays of times and byte offsets. It maps an offset to a time, and a time
 * to one or two seek points, using binarySearchFloor, so both arrays need ascending order and
 * equal length.
 */
package com.belrorix.camerakit.internal;

public final class ChunkSeekMap implements Seeker {
    public final long[] timesUs;
    public final long[] offsets;
    public final long firstOffset;
    public final long durationUs;

    public ChunkSeekMap(long[] timesUs, long[] offsets, long firstOffset, long durationUs) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.firstOffset = firstOffset;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getFirstOffset() {
        return this.firstOffset;
    }

    @Override
    public final long getTimeUs(long offset) {
        // The time returned is the one at the index that binarySearchFloor finds in the offsets
        // array.
        return this.timesUs[BuildInfo.binarySearchFloor(this.offsets, offset, true)];
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int index = BuildInfo.binarySearchFloor(this.timesUs, timeUs, true);
        SeekPoint seekPoint = new SeekPoint(this.timesUs[index], this.offsets[index]);
        // If the entry at the found index already reaches the target time, or is the last entry,
        // both points are the same. Otherwise the next entry brackets the target: with times [0,
        // 1000], a target of 500 and index 0, the points are at 0 and 1000.
        if (this.timesUs[index] >= timeUs || index == this.timesUs.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        int next = index + 1;
        return new SeekPoints(seekPoint, new SeekPoint(this.timesUs[next], this.offsets[next]));
    }
}
