/*
 * Wraps a Buffer2 as an AbstractByteSource, so every read, skip and write on this source consumes
 * bytes from the buffer's linked segments. Running out of bytes while reading or skipping surfaces
 * as IndexOutOfBoundsException rather than EOFException. Closing discards whatever bytes are still
 * buffered.
 */
package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferSourceAdapter extends AbstractByteSource {

    /**
     * Backing buffer that every read, skip and write drains, so readableBytes shrinks as data is
     * consumed.
     */
    public final Buffer2 buffer;

    @Override
    public final void readBytes(ByteBuffer dest) {
        // Reading into a ByteBuffer is not supported by this adapter and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ReadableBytes readBytes(int length) {
        // Writes length bytes from this buffer into a fresh buffer and returns them wrapped as a
        // new source of the same type.
        Buffer2 slice = new Buffer2();
        slice.write(this.buffer, length);
        return new BufferSourceAdapter(slice);
    }

    // Writes the buffered segments straight to the stream, recycling each one once drained.
    @Override
    public final void writeTo(OutputStream out, int length) throws IOException {
        Buffer2 buffer = this.buffer;
        long remaining = length;
        NullChecks2.checkParameterNotNull(out, "out");
        // Validates length against the buffered size before any byte is written to the stream.
        OffsetChecks.checkOffsetAndCount(buffer.size, 0L, remaining);
        BufferSegment segment = buffer.head;
        while (remaining > 0L) {
            NullChecks2.checkNotNull(segment);
            // Writes at most what is left in the current segment. For example, with 10 remaining
            // and 4 unread bytes in the segment, it writes 4 and loops for the other 6.
            int count = (int) Math.min(remaining, segment.limit - segment.pos);
            out.write(segment.data, segment.pos, count);
            int position = segment.pos += count;
            long size = buffer.size;
            long written = count;
            buffer.size = size - written;
            remaining -= written;
            // A drained segment is popped so that its successor becomes the buffer head before the
            // old segment is recycled; size has already been reduced by count.
            if (position == segment.limit) {
                BufferSegment next = buffer.head = segment.pop();
                SegmentRecycler.recycle(segment);
                segment = next;
            }
        }
    }

    @Override
    public final void readBytes(byte[] dest, int offset, int length) {
        int remaining = length;

        int read;
        // Loops because one buffer read may return fewer bytes than asked; position advances by
        // each partial count.
        for (int position = offset; remaining > 0; remaining -= read) {
            read = this.buffer.read(dest, position, remaining);
            // A result of -1 means the buffer emptied before length bytes were filled.
            if (read == -1) {
                throw new IndexOutOfBoundsException("EOF trying to read " + remaining + " bytes");
            }

            position += read;
        }
    }

    @Override
    public final int readUnsignedByte() {
        try {
            // The buffer throws EOFException without declaring it.
            if (false) {
                throw (EOFException) null;
            }
            // Masking keeps the result in 0..255, so a stored byte of -1 is returned as 255.
            return this.buffer.readByte() & 255;
        } catch (EOFException e) {
            // Turns the buffer's end-of-data error into the unchecked exception this source uses
            // for underflow.
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    @Override
    public final int readableBytes() {
        return (int) this.buffer.size;
    }

    public BufferSourceAdapter(Buffer2 buffer) {
        super();
        this.buffer = buffer;
    }

    @Override
    public final void skipBytes(int length) {
        try {
            // The buffer throws EOFException without declaring it.
            if (false) {
                throw (EOFException) null;
            }
            this.buffer.skip((long) length);
        } catch (EOFException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    @Override
    public final void close() {
        Buffer2 buffer = this.buffer;
        // Skipping exactly the current size leaves the buffer empty.
        buffer.skip(buffer.size);
    }
}
