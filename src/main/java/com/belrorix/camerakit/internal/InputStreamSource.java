/*
 * Adapts a java.io.InputStream to Source3. Bytes are read straight into the tail segment of a
 * segmented Buffer2, and the IoTimeout is checked before each read.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements Source3 {
    public final InputStream input;
    public final IoTimeout timeout;

    public InputStreamSource(InputStream inputStream, IoTimeout timeout) {
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            Intrinsics2.checkNotNullParameter(sink, "sink");
            // A zero-byte request returns 0 without checking the timeout or touching the stream; a
            // negative count throws IllegalArgumentException.
            if (byteCount == 0L) return 0L;
            if (byteCount < 0L) {
                throw new IllegalArgumentException(MessageFormatter.concat("byteCount < 0: ", byteCount).toString());
            }
            try {
                this.timeout.throwIfReached();
                BufferSegment tail = sink.writableSegment(1);
                // A read is capped at the space left below 8192 in the tail: with limit 8000 and
                // byteCount 1000, at most 192 bytes are read.
                int maxToRead = (int) Math.min(byteCount, 8192 - tail.limit);
                int bytesRead = this.input.read(tail.data, tail.limit, maxToRead);
                if (bytesRead == -1) {
                    // At end of stream, a tail that holds no data (pos equals limit) is popped off
                    // the buffer and recycled, so no empty segment is left behind.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        BufferPool.recycle(tail);
                    }
                    return -1L;
                }
                tail.limit += bytesRead;
                sink.size = sink.size + bytesRead;
                return bytesRead;
            } catch (AssertionError e) {
                // An AssertionError that shouldWrapAsIo accepts is rethrown as IOException; any
                // other one propagates unchanged.
                if (SourceBuffers.shouldWrapAsIo(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final IoTimeout getTimeout() {
        return this.timeout;
    }

    public final void close() throws IOException {
        this.input.close();
    }

    public final String toString() {
        return "source(" + this.input + ")";
    }

    /**
     * Casting to the generic type lets any Throwable, checked or not, be rethrown without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
