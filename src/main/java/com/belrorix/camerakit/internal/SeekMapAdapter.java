/*
 * Stream source that turns a seek request into an offset returned once. startSeek looks up the
 * table entry for the requested position and stores it as pending. The next read returns that
 * offset encoded as a negative value and clears it, and later reads return -1 until another seek.
 */
package com.belrorix.camerakit.internal;

public final class SeekMapAdapter implements StreamSource2 {
    public final RandomAccessSource dataSource;
    public final SeekTable seekTable;
    public long pendingOffset;
    public long lastSeekOffset;
    
    @Override
    public final long read(final ScopedMarker2 input) {
        final long pendingOffset = this.pendingOffset;
        if (pendingOffset >= 0L) {
            this.pendingOffset = -1L;
            // Encodes the offset as -(offset + 2): offset 0 gives -2 and offset 100 gives -102, so
            // an encoded offset never equals the -1 meaning nothing pending.
            return -(pendingOffset + 2L);
        }
        return -1L;
    }
    
    @Override
    public final void startSeek(final long lastSeekOffset) {
        final long[] offsets = seekTable.offsets;
        final int binarySearch = BuildInfo.binarySearch(offsets, lastSeekOffset, true);
    
        this.pendingOffset = offsets[binarySearch];
    }
    
    @Override
    public final SourceReader createSeekMap() {
        // checkState fails unless lastSeekOffset differs from -1, the value the constructor sets.
        StateChecks.checkState(lastSeekOffset != -1L);
        return new SeekMapReader(dataSource, lastSeekOffset);
    }
    
    public SeekMapAdapter(final RandomAccessSource dataSource, final SeekTable seekTable) {
        super();
        this.dataSource = dataSource;
        this.seekTable = seekTable;
        this.lastSeekOffset = -1L;
        this.pendingOffset = -1L;
    }
}
