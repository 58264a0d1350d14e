/*
 * Adapts an InputBuffer to java.io.InputStream. Each stream method is answered straight from the
 * wrapped buffer's readable byte count, read position and mark, so the stream keeps no state of
 * its own.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InputStream;

public final class BufferInputStream extends InputStream implements KnownLengthStream {

    public final InputBuffer buffer;

    public BufferInputStream(InputBuffer buffer) {
        this.buffer = (InputBuffer) Preconditions3.checkNotNull(buffer, "buffer");
    }

    @Override  // java.io.InputStream
    public final int available() {
        return buffer.readableBytes();
    }

    @Override  // java.io.InputStream
    public final void close() throws IOException {
        buffer.close();
    }

    @Override
    public final boolean markSupported() {
        return buffer.markSupported();
    }

    @Override  // java.io.InputStream
    public final void mark(int readLimit) {
        buffer.mark();
    }

    @Override  // java.io.InputStream
    public final void reset() {
        buffer.reset();
    }

    @Override  // java.io.InputStream
    public final int read() {
        // An empty buffer gives -1 for end of stream; otherwise one unsigned byte from 0 to 255 is
        // returned.
        return buffer.readableBytes() == 0 ? -1 : buffer.readUnsignedByte();
    }

    @Override  // java.io.InputStream
    public final int read(byte[] dest, int offset, int length) {
        if (buffer.readableBytes() == 0) {
            return -1;
        }
        // Copies no more than what is readable. With 10 bytes left and length 4, it copies 4 and
        // returns 4. With 3 left and length 8, it returns 3.
        int len = Math.min(buffer.readableBytes(), length);
        buffer.readBytes(dest, offset, len);
        return len;
    }

    @Override  // java.io.InputStream
    public final long skip(long count) {
        // The count is clamped to the readable bytes before the cast, so the int cast cannot
        // overflow. Skipping 100 with 5 left skips and returns 5.
        int len = (int)Math.min(((long)this.buffer.readableBytes()), count);
        this.buffer.skipBytes(len);
        return len;
    }
}
