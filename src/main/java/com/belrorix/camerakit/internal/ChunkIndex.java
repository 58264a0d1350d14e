/*
 * Seek map over a chunk table given as parallel arrays of sizes, byte offsets, durations and start
 * times, with the chunk count taken from the sizes array. The total duration is the end of the
 * last chunk. A seek finds a chunk index for the requested time and pairs that chunk with the next
 * one when the time lies after its start.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final int length;
    public final long endTimeUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int count = sizes.length;
        this.length = count;
        // With no chunks the duration is zero; with a last chunk at 9,000,000 µs lasting 1,000,000
        // µs it is 10,000,000 µs.
        if (count > 0) {
            int lastIndex = count - 1;
            this.endTimeUs = durationsUs[lastIndex] + timesUs[lastIndex];
        } else {
            this.endTimeUs = 0;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.endTimeUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int index = BuildInfo.findFloorIndex(this.timesUs, timeUs, true);
        long[] times = this.timesUs;
        long time = times[index];
        long[] offsets = this.offsets;
        SeekPoint seekPoint = new SeekPoint(time, offsets[index]);
        // One point is returned when the found chunk starts at or after the time, or is the last
        // chunk. With times {0, 5, 10}, a query of 7 that finds index 1 gives points at 5 and 10.
        if (time >= timeUs || index == this.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        int nextIndex = index + 1;
        return new SeekPoints(seekPoint, new SeekPoint(times[nextIndex], offsets[nextIndex]));
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
