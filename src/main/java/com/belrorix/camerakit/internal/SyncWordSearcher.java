package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class SyncWordSearcher {

    public final StreamMetadata dataSource;
    public final int syncWord;
    public final MutableLong scratch;

    public SyncWordSearcher(int syncWord, StreamMetadata dataSource) {
        this.dataSource = dataSource;
        this.syncWord = syncWord;
        this.scratch = new MutableLong();
    }

    public SyncWordSearcher(StreamMetadata dataSource, int syncWord) {
        this(syncWord, dataSource);
    }

    /**
     * Peeks forward one byte at a time until a frame header starting with the sync word
     * is accepted, leaving the peek position at that frame.
     *
     * @param marker input to search
     * @return the value read from the accepted header, or the metadata's total sample count
     * when the end of the stream is reached first
     */
    public final long findSyncPosition(ScopedMarker2 marker) throws IOException {
        ExtractorInput input;
        while (true) {
            input = (ExtractorInput) marker;
            if (input.getPeekPosition() >= input.streamLength - 6L) {
                break;
            }
            long framePosition = input.getPeekPosition();
            byte[] header = new byte[2];
            input.peekFully(header, 0, 2, false);
            if (((header[0] & 0xff) << 8 | header[1] & 0xff) != syncWord) {
                input.peekBufferPosition = 0;
                input.ensureBuffered((int) (framePosition - input.position), false);
            } else {
                ParsableBytes headerBytes = new ParsableBytes(16);
                System.arraycopy(header, 0, headerBytes.data, 0, 2);
                headerBytes.setLimit(InputReads.peekToLength(input, headerBytes.data, 2, 14));
                input.peekBufferPosition = 0;
                input.ensureBuffered((int) (framePosition - input.position), false);
                if (FrameHeaderReader.checkAndReadHeader(headerBytes, dataSource, syncWord, scratch)) {
                    break;
                }
            }
            input.ensureBuffered(1, false);
        }

        if (input.getPeekPosition() >= input.streamLength - 6L) {
            int remaining = (int) (input.streamLength - input.getPeekPosition());

            input.ensureBuffered(remaining, false);
            return dataSource.totalSamples;
        } else {
            return scratch.value;
        }
    }
}
