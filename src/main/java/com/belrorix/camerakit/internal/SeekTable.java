/*
 * Seek index built on two parallel lists, one of times and one of byte offsets, which starts with
 * a single entry mapping time 0 to the first byte offset. getSeekPoints looks up the floor entry
 * for a time and pairs it with the next entry. getTimeUs maps a byte position back to the time at
 * the floor entry of the byte list.
 */
package com.belrorix.camerakit.internal;

public final class SeekTable implements SeekIndex {
    public long firstTimeUs;
    public final long durationUs;
    public final LongArrayList timeTable;
    public final LongArrayList byteTable;

    public SeekTable(long firstTimeUs, long firstByteOffset, long durationUs) {
        this.firstTimeUs = firstTimeUs;
        this.durationUs = durationUs;
        this.timeTable = new LongArrayList();
        this.byteTable = new LongArrayList();
        // Both lists start with one entry and must stay the same length, so that an index into one
        // addresses the matching value in the other.
        this.timeTable.add(0L);
        this.byteTable.add(firstByteOffset);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getFirstTimeUs() {
        return this.firstTimeUs;
    }

    @Override
    public final SeekPositionPair getSeekPoints(long timeUs) {
        int index = BuildInfo.floorIndex(this.timeTable, timeUs);
        long time = this.timeTable.get(index);
        SeekPosition first = new SeekPosition(time, this.byteTable.get(index));
        // An exact hit, or a floor at the last entry, returns the same point twice; otherwise the
        // next entry brackets the time. For example, with times [0, 1000] and timeUs 500, index 0
        // is the floor and the pair is (0, 1000).
        if (time == timeUs || index == this.timeTable.size - 1) {
            return new SeekPositionPair(first, first);
        }
        int next = index + 1;
        return new SeekPositionPair(first, new SeekPosition(this.timeTable.get(next), this.byteTable.get(next)));
    }

    @Override
    public final long getTimeUs(long position) {
        return this.timeTable.get(BuildInfo.floorIndex(this.byteTable, position));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
