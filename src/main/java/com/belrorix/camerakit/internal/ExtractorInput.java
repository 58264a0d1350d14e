/*
 * Reads a DataReader stream while allowing bytes to be peeked ahead without being consumed. Peeked
 * bytes collect in peekBuffer: bufferLength counts how many it holds and peekOffset marks how far
 * peeking has advanced. The read, readFully and skipFully methods first consume bytes from that
 * buffer, shifting the rest to the front, before going to the source, and advance position by what
 * they consume. peekFully goes through ensureBuffered, which grows the buffer and fills it from
 * the source. A read or skip resets the peek offset to zero.
 */
package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class ExtractorInput implements ScopedMarker2 {
    public final DataReader dataSource;
    public final long streamLength;
    /**
     * Scratch space that skipFully reads into and discards, which caps each source read during a
     * skip at 4096 bytes.
     */
    public final byte[] skipBuffer;
    public long position;
    /**
     * Peek cursor within peekBuffer, from 0 up to bufferLength; getPeekPosition adds it to
     * position.
     */
    public int peekOffset;
    public int bufferLength;
    public byte[] peekBuffer;

    static {
        ModuleRegistry.register("goog.exo.extractor");
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int buffered = this.bufferLength;
        int bytesRead = 0;
        if (buffered != 0) {
            bytesRead = Math.min(buffered, length);
            System.arraycopy(this.peekBuffer, 0, buffer, offset, bytesRead);
            int remaining = this.bufferLength - bytesRead;
            this.bufferLength = remaining;
            this.peekOffset = 0;
            byte[] oldBuffer = this.peekBuffer;
            byte[] newBuffer = oldBuffer;
            // Drops a buffer that is over 512 KiB larger than what remains. With a 600000-byte
            // buffer and 10000 bytes left, a 75536-byte array replaces it.
            if (remaining < oldBuffer.length - 524288) {
                newBuffer = new byte[(remaining + 65536)];
            }
            System.arraycopy(oldBuffer, bytesRead, newBuffer, 0, remaining);
            this.peekBuffer = newBuffer;
        }
        if (bytesRead == 0) {
            bytesRead = readInternal(buffer, offset, length, 0, true);
        }
        if (bytesRead != -1) {
            this.position += (long) bytesRead;
        }
        return bytesRead;
    }

    /**
     * Makes one source read into offset + bytesAlreadyRead and returns the running total, so
     * callers loop until the total reaches length. End of input returns -1 only when nothing was
     * read yet and allowEndOfInput is true; otherwise EOFException is thrown.
     */
    public final int readInternal(byte[] buffer, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) throws IOException {
        // Checking the interrupt flag first lets a cancelled loading thread stop between reads.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        int count = this.dataSource.read(buffer, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (count == -1) {
            if (bytesAlreadyRead != 0 || !allowEndOfInput) {
                throw new EOFException();
            }
            count = -1;
        } else {
            count += bytesAlreadyRead;
        }
        return count;
    }

    /**
     * Grows by at least 64 KiB past what is needed, doubling when that is larger but never over
     * 512 KiB past need. With a 65536-byte buffer, peekOffset 60000 and length 10000, required is
     * 70000, doubling gives 131072, and the new size is max(135536, 131072) = 135536.
     */
    public final void ensureSpaceForWrite(int length) {
        int required = this.peekOffset + length;
        byte[] buffer = this.peekBuffer;
        if (required > buffer.length) {
            int doubled = buffer.length * 2;
            int sdkInt = BuildInfo.SDK_INT;
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, Math.max(required + 65536, Math.min(doubled, required + 524288)));
        }
    }

    /**
     * Bytes already buffered past peekOffset count toward length, and the source is read only for
     * the rest. Returns false only at end of input with nothing read and allowEndOfInput true; a
     * partial fill throws EOFException.
     */
    public final boolean ensureBuffered(int length, boolean allowEndOfInput) throws IOException {
        ensureSpaceForWrite(length);
        int available = this.bufferLength - this.peekOffset;
        while (available < length) {
            available = readInternal(this.peekBuffer, this.peekOffset, length, available, allowEndOfInput);
            if (available == -1) {
                return false;
            }
            this.bufferLength = this.peekOffset + available;
        }
        // The cursor moves past the requested bytes, so repeated peeks return successive data.
        this.peekOffset += length;
        return true;
    }

    public final boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!ensureBuffered(length, allowEndOfInput)) {
            return false;
        }
        // The copy starts length bytes back from the advanced cursor, which is where
        // ensureBuffered placed the data.
        System.arraycopy(this.peekBuffer, this.peekOffset - length, buffer, offset, length);
        return true;
    }

    /**
     * Consumes buffered bytes first and reads the rest from the source into skipBuffer;
     * allowEndOfInput is false, so reaching end of input throws EOFException rather than ending
     * the loop.
     */
    public final void skipFully(int length) throws IOException {
        int skipped = Math.min(this.bufferLength, length);
        int remaining = this.bufferLength - skipped;
        this.bufferLength = remaining;
        this.peekOffset = 0;
        byte[] newBuffer = this.peekBuffer;
        if (remaining < newBuffer.length - 524288) {
            newBuffer = new byte[(remaining + 65536)];
        }
        System.arraycopy(this.peekBuffer, skipped, newBuffer, 0, remaining);
        this.peekBuffer = newBuffer;
        int total = skipped;
        // The negative offset makes each read land at the start of the skip buffer.
        while (total < length && total != -1) {
            total = readInternal(this.skipBuffer, -total, Math.min(length, this.skipBuffer.length + total), total, false);
        }
        if (total != -1) {
            this.position += (long) total;
        }
    }

    /**
     * Unlike read, this keeps reading from the source after the buffered bytes until length is
     * reached. It returns false only if nothing was buffered and the source ended at once with
     * allowEndOfInput true.
     */
    public final boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException {
        int bytesRead;
        int buffered = this.bufferLength;
        if (buffered == 0) {
            bytesRead = 0;
        } else {
            bytesRead = Math.min(buffered, length);
            System.arraycopy(this.peekBuffer, 0, buffer, offset, bytesRead);
            int remaining = this.bufferLength - bytesRead;
            this.bufferLength = remaining;
            this.peekOffset = 0;
            byte[] oldBuffer = this.peekBuffer;
            byte[] newBuffer = oldBuffer;
            if (remaining < oldBuffer.length - 524288) {
                newBuffer = new byte[(remaining + 65536)];
            }
            System.arraycopy(oldBuffer, bytesRead, newBuffer, 0, remaining);
            this.peekBuffer = newBuffer;
        }
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readInternal(buffer, offset, length, bytesRead, allowEndOfInput);
        }
        if (bytesRead != -1) {
            this.position += (long) bytesRead;
        }
        return bytesRead != -1;
    }

    /**
     * Gives the stream offset of the next peek, which is ahead of position by the bytes peeked but
     * not yet read.
     */
    public final long getPeekPosition() {
        return this.position + ((long) this.peekOffset);
    }

    public ExtractorInput(DataReader dataSource, long position, long streamLength) {
        this.dataSource = dataSource;
        this.position = position;
        this.streamLength = streamLength;
        this.peekBuffer = new byte[65536];
        this.skipBuffer = new byte[4096];
    }
}
