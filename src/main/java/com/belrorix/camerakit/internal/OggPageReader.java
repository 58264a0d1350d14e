/*
 * Parses Ogg page headers from a peekable input by peeking, so the header bytes stay unconsumed,
 * and can scan forward to the next capture pattern. readPageHeader peeks the 27-byte fixed header,
 * then the lacing table, and fills the fields for that page. skipToNextPage consumes bytes until a
 * page start sits at the read position. scratch is reset before each use, so one instance serves
 * page after page.
 */
package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
    public int headerSize;
    public long granulePosition;
    public final int[] laces = new int[255];
    public int segmentCount;
    public int bodySize;
    public int pageType;
    public final ByteReader scratch = new ByteReader(255);

    /**
     * All fields are zeroed first. A wrong capture pattern always returns false. An unsupported
     * version or a short read returns false when z is true and throws otherwise.
     */
    public final boolean readPageHeader(ScopedMarker2 input, boolean z) throws IOException {
        this.pageType = 0;
        this.granulePosition = 0;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.bodySize = 0;
        this.scratch.reset(27);
        try {
            // 1332176723 is the "OggS" capture pattern
            if (((PeekableInput) input).peekFully(this.scratch.data, 0, 27, z) && this.scratch.readUnsignedInt() == 1332176723) {
                if (this.scratch.readUnsignedByte() == 0) {
                    this.pageType = this.scratch.readUnsignedByte();
                    // Granule position is stored little-endian in the page, so the big-endian read
                    // is byte-reversed.
                    this.granulePosition = Long.reverseBytes(this.scratch.readLong());
                    // Skips the stream serial number, page sequence number and CRC, which are not
                    // kept.
                    this.scratch.readLittleEndianInt();
                    this.scratch.readLittleEndianInt();
                    this.scratch.readLittleEndianInt();
                    int s = this.scratch.readUnsignedByte();
                    this.segmentCount = s;
                    // 27 fixed bytes plus one byte per segment: 3 segments give headerSize 30.
                    this.headerSize = s + 27;
                    this.scratch.reset(s);
                    try {
                        if (!((PeekableInput) input).peekFully(this.scratch.data, 0, this.segmentCount, z)) {
                            return false;
                        }
                        for (int i2 = 0; i2 < this.segmentCount; i2++) {
                            this.laces[i2] = this.scratch.readUnsignedByte();
                            // Body size is the sum of the lacing values: 255, 255 and 10 give 520.
                            this.bodySize += this.laces[i2];
                        }
                        return true;
                    } catch (EOFException e) {
                        if (z) {
                            return false;
                        }
                        throw e;
                    }
                } else if (!z) {
                    throw new StreamParseException("unsupported bit stream revision", null, false, 1);
                } else {
                    return false;
                }
            }
            return false;
        } catch (EOFException e2) {
            if (z) {
                return false;
            }
            throw e2;
        }
    }

    public final boolean skipToNextPage(ScopedMarker2 input, long limit) throws IOException {
        PeekableInput peekable = (PeekableInput) input;
        // Requires no pending peek, because the scan reads bytes at the current position.
        Checks.checkState(peekable.position == peekable.getPeekPosition());
        this.scratch.reset(4);
        // Scans only while a whole 4-byte pattern fits before limit; with limit 100 and position
        // 96 the loop ends. A limit of -1 means unbounded.
        while (limit == -1L || peekable.position + 4L < limit) {
            try {
                if (!peekable.peekFully(this.scratch.data, 0, 4, true)) {
                    break;
                }
            } catch (EOFException e) {
                break;
            }
            this.scratch.setPosition(0);
            if (this.scratch.readUnsignedInt() == 1332176723L) {
                // Clears the peek so the next read starts at the pattern, which is left
                // unconsumed.
                peekable.peekOffset = 0;
                return true;
            }
            peekable.skipFully(1);
        }
        // No capture pattern found: skip the rest of the input one byte at a time
        while (limit == -1L || peekable.position < limit) {
            int skipped = Math.min(peekable.bufferLength, 1);
            int remaining = peekable.bufferLength - skipped;
            peekable.bufferLength = remaining;
            peekable.peekOffset = 0;
            byte[] oldBuffer = peekable.peekBuffer;
            byte[] newBuffer;
            // The buffer is reallocated smaller when more than 524288 bytes would sit unused.
            if (remaining < oldBuffer.length - 524288) {
                newBuffer = new byte[65536 + remaining];
            } else {
                newBuffer = oldBuffer;
            }
            System.arraycopy(oldBuffer, skipped, newBuffer, 0, remaining);
            peekable.peekBuffer = newBuffer;
            // With nothing buffered, one byte is read from the underlying input; -1 means end of
            // input and stops the loop.
            if (skipped == 0) {
                byte[] skipBuffer = peekable.skipBuffer;
                skipped = peekable.readInternal(skipBuffer, 0, Math.min(1, skipBuffer.length), 0, true);
            }
            if (skipped != -1) {
                peekable.position += (long) skipped;
            }
            if (skipped == -1) {
                break;
            }
        }
        return false;
    }
}
