/*
 * Holds sample bytes in a linked chain of windows, each covering a fixed-size range of absolute
 * positions and backed by a segment from a shared allocator. writableBytes attaches a segment to
 * the write window on first use and links the next window; releaseUpTo hands segments back once
 * their window ends at or before a given position. The static readers find data by absolute
 * position: readUnsafeFrom parses an optional encryption header and an optional size prefix,
 * moving the seek state past them, then copies the payload into the sample buffer.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SegmentedBuffer {
    
    /**
     * Must be a SegmentAllocator: the constructor and both pool operations cast it, so another
     * SegmentPool type throws ClassCastException.
     */
    public final SegmentPool segmentPool;
    public final int segmentSize;
    /**
     * head is the oldest window not yet released; releaseUpTo advances it and moves tail along if
     * tail falls behind.
     */
    public TimeWindow head;
    public TimeWindow tail;
    public TimeWindow writeSegment;
    public long readPosition;
    public final ByteReader scratchBuffer;

    /**
     * result holds the sample's absolute offset and size on entry, and on return both have moved
     * past every header that was parsed.
     */
    public static TimeWindow readUnsafeFrom(TimeWindow segment,
     SampleBuffer sampleBuffer, SeekState result,
     ByteReader dataSource) {
        TimeWindow afterEncryption;
        // 1 << 30: the sample is encrypted
        if (sampleBuffer.hasFlag(1073741824)) {
            long offset = result.offset;
            int subsampleCount = 1;
            // Each header field is staged the same way: reset the scratch reader to the field
            // length, copy that many bytes into its data, then read it back.
            dataSource.reset(1);
            TimeWindow afterSignal = copyToByteArray(segment, offset, dataSource.data, 1);
            long position = offset + 1L;
            byte[] signal = dataSource.data;
            byte signalByte = signal[0];
            // The first byte packs two values: the top bit flags per-subsample encryption and the
            // low seven bits give the IV length, e.g. 0x88 means subsamples on and an 8-byte IV.
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7f;
            CryptoDetails cryptoDetails = sampleBuffer.cryptoDetails;
            byte[] iv = cryptoDetails.iv;
            // An existing IV array is zeroed and reused, otherwise a 16-byte one is made; an
            // 8-byte IV thus leaves the last 8 bytes zero.
            if (iv == null) {
                cryptoDetails.iv = new byte[16];
            } else {
                Arrays.fill(iv, (byte) 0);
            }
            afterEncryption = copyToByteArray(afterSignal, position, cryptoDetails.iv, ivSize);
            long cursor = position + ivSize;
            if (subsampleEncryption) {
                dataSource.reset(2);
                afterEncryption = copyToByteArray(afterEncryption, cursor, dataSource.data, 2);
                cursor += 2L;
                subsampleCount = dataSource.readUnsignedShort();
            }
            int[] clearCounts = cryptoDetails.clearByteCounts;
            // Count arrays are reused when long enough, else replaced by arrays of exactly
            // subsampleCount entries.
            int[] clearData = clearCounts == null || clearCounts.length < subsampleCount
                    ? new int[subsampleCount] : clearCounts;
            int[] encryptedCounts = cryptoDetails.encryptedByteCounts;
            int[] encryptedData = encryptedCounts == null || encryptedCounts.length < subsampleCount
                    ? new int[subsampleCount] : encryptedCounts;
            if (subsampleEncryption) {
                // Each subsample entry is 6 bytes, a 2-byte clear count then a 4-byte encrypted
                // count, so 3 subsamples read 18 bytes.
                int subsampleDataLength = subsampleCount * 6;
                dataSource.reset(subsampleDataLength);
                afterEncryption = copyToByteArray(afterEncryption, cursor, dataSource.data, subsampleDataLength);
                cursor += (long) subsampleDataLength;
                dataSource.setPosition(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearData[index] = dataSource.readUnsignedShort();
                    encryptedData[index] = dataSource.readUnsignedInt();
                }
            } else {
                clearData[0] = 0;
                // With no subsample table, everything after the header is encrypted: offset 1000,
                // size 500 and an 8-byte IV put cursor at 1009, so 491 bytes.
                encryptedData[0] = result.size - (int) (cursor - result.offset);
            }
            ByteArrayKey cryptoData = result.cryptoData;
            int sdkInt = PlatformInfo.sdkInt;
            cryptoDetails.set(subsampleCount, clearData, encryptedData, cryptoData.keyBytes, cryptoDetails.iv,
                    1, 0, 0);
            long startOffset = result.offset;
            // Moving offset and size past the header means later steps see only the payload; in
            // the example, offset becomes 1009 and size 491.
            int headerLength = (int) (cursor - startOffset);
            result.offset = startOffset + headerLength;
            result.size -= headerLength;
        } else {
            afterEncryption = segment;
        }

        TimeWindow current;
        // 1 << 28: the sample has supplemental data
        if (sampleBuffer.hasFlag(268435456)) {
            // A 4-byte unsigned prefix gives the main sample length; e.g. size 100 with prefix 60
            // leaves size 96, copies 60 bytes to data and 36 to supplementalData.
            dataSource.reset(4);
            TimeWindow afterSize = copyToByteArray(afterEncryption, result.offset, dataSource.data, 4);
            int sampleSize = dataSource.readUnsignedInt();
            result.offset += 4L;
            result.size -= 4;
            sampleBuffer.ensureCapacity(sampleSize);
            TimeWindow afterData = copyToByteBuffer(afterSize, result.offset, sampleBuffer.data, sampleSize);
            result.offset += (long) sampleSize;
            int remaining2 = result.size - sampleSize;
            result.size = remaining2;
            Buffer supplemental = sampleBuffer.supplementalData;
            // The supplemental buffer is reused and cleared when it can hold the remainder,
            // otherwise allocated at exactly that size.
            if (supplemental != null && supplemental.capacity() >= remaining2) {
                ((Buffer) sampleBuffer.supplementalData).clear();
            } else {
                sampleBuffer.supplementalData = ByteBuffer.allocate(remaining2);
            }

            current = copyToByteBuffer(afterData, result.offset, sampleBuffer.supplementalData, result.size);
        } else {
            sampleBuffer.ensureCapacity(result.size);
            current = copyToByteBuffer(afterEncryption, result.offset, sampleBuffer.data, result.size);
        }

        // The returned window holds the position just past the copied bytes, so a caller can start
        // the next read there instead of walking from head.
        return current;
    }

    /**
     * Skips windows ending at or before pos, then copies in chunks bounded by each window's end.
     * Example with 100-byte windows: pos 90 and len 20 copy 10 bytes from offset 90 of the first
     * segment and 10 from offset 0 of the next, returning that next window.
     */
    public static TimeWindow copyToByteArray(TimeWindow window, long pos,
                                      byte[] target, int len) {
        while (pos >= window.endPosition) {
            window = window.next;
        }

        int remaining = len;
        while (remaining > 0) {
            int l = Math.min(remaining, (int) (window.endPosition - pos));
            Segment segment = window.segment;
            System.arraycopy(segment.data, (int) (pos - window.startPosition) + segment.offset,
                    target, len - remaining, l);
            remaining -= l;
            pos += (long) l;
            if (pos == window.endPosition) {
                window = window.next;
            }
        }

        return window;
    }

    /**
     * Same walk as copyToByteArray, but writes through the buffer's put, which advances its
     * position.
     */
    public static TimeWindow copyToByteBuffer(TimeWindow window, long pos,
                                               ByteBuffer buffer, int len) {
        while (pos >= window.endPosition) {
            window = window.next;
        }

        while (len > 0) {
            int l = Math.min(len, (int) (window.endPosition - pos));
            Segment segment = window.segment;
            buffer.put(segment.data,
                    (int) (pos - window.startPosition) + segment.offset, l);
            len -= l;
            pos += (long) l;
            if (pos == window.endPosition) {
                window = window.next;
            }
        }

        return window;
    }

    public SegmentedBuffer(SegmentPool pool) {
        this.segmentPool = pool;
        this.segmentSize = ((SegmentAllocator) pool).getSegmentLength();
        this.scratchBuffer = new ByteReader(32);
        head = new TimeWindow(this.segmentSize, 0L);
        tail = head;
        writeSegment = tail;
    }

    /**
     * On first use of the write window, attaches a pooled segment and links a fresh window after
     * it, then caps length by the bytes left before that window's end, measured from readPosition.
     */
    public final int writableBytes(int length) {
        TimeWindow segment = writeSegment;
        if (!segment.isInitialized) {
            SegmentAllocator allocator = (SegmentAllocator) segmentPool;
            Segment newSegment;
            synchronized (allocator) {
                // Under the allocator lock the free segments act as a stack: the last one is taken
                // and its slot nulled, or a new segmentLength array is made when none are free.
                allocator.allocatedCount++;
                int available = allocator.availableCount;
                if (available > 0) {
                    newSegment = allocator.availableSegments[allocator.availableCount = available - 1];
                    allocator.availableSegments[allocator.availableCount] = null;
                } else {
                    byte[] data = new byte[allocator.segmentLength];
                    newSegment = new Segment(data, 0);
                }
            }
            // The new window begins where this one ends, keeping positions contiguous: with
            // 100-byte windows, [0,100) is followed by [100,200).
            long startPos = writeSegment.endPosition;
            TimeWindow newTimeWindow = new TimeWindow(segmentSize, startPos);
            segment.segment = newSegment;
            segment.next = newTimeWindow;
            segment.isInitialized = true;
        }

        long writable = writeSegment.endPosition - readPosition;
        return Math.min(length, (int) writable);
    }

    public final void releaseUpTo(long position) {
        if (position == -1L) {
            return;
        }
        TimeWindow window;
        while (true) {
            window = head;
            // Every window whose end is at or below position is released; the first one ending
            // after it stays as head.
            if (position < window.endPosition) {
                break;
            }
            Segment released = window.segment;
            SegmentAllocator allocator = (SegmentAllocator) segmentPool;
            // The allocator's one-slot holder array is shared, so it is filled and released under
            // the allocator lock.
            synchronized (allocator) {
                Segment[] holder = allocator.releaseHolder;
                holder[0] = released;
                allocator.release(holder);
            }
            TimeWindow timeWindow = head;
            timeWindow.segment = null;
            TimeWindow next = timeWindow.next;
            timeWindow.next = null;
            head = next;
        }

        // If tail was among the released windows, it moves to the new head.
        if (tail.startPosition < window.startPosition) {
            tail = window;
        }
    }

}
