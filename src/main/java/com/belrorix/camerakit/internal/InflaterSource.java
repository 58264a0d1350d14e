/*
 * Decompresses bytes from a buffered source into a Buffer2 using a java.util.zip.Inflater. Each
 * read hands the source's head segment to the inflater without copying and inflates into the
 * sink's writable segment. It then skips exactly the bytes the inflater consumed, so the source
 * position matches the inflater's progress. read returns a positive count, -1 once the stream is
 * finished, or throws on short or corrupt input. close ends the inflater and closes the source.
 */
package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source3 {

    /**
     * Bytes of the source's head segment given to the inflater and not yet skipped from the
     * source.
     */
    public int pendingBytes;
    public boolean closed;
    public final ByteSource byteSource;
    public final Inflater inflater;

    public InflaterSource(BufferedSource bufferedSource, Inflater inflater) {
        this.byteSource = bufferedSource;
        this.inflater = inflater;
    }

    @Override
    public final long read(Buffer2 buffer, long fillBytes) {
        try {
            Intrinsics2.checkNotNullParameter(buffer, "sink");
            // Loops until bytes are produced, the stream ends, or an error is thrown. A negative
            // fillBytes skips the loop and fails with IllegalArgumentException below.
            while (fillBytes >= 0L) {
                if (this.closed) {
                    throw new IllegalStateException("closed".toString());
                }
                long readBytes;
                if (fillBytes != 0L) {
                    try {
                        BufferSegment segment = buffer.writableSegment(1);
                        // Caps the request at the free space in the 8192-byte segment. For
                        // example, limit 8000 with fillBytes 1000 gives 192.
                        int maxFill = (int) Math.min(fillBytes, 8192 - segment.limit);
                        // New input is supplied only when the inflater has used up its previous
                        // input and the source still has data.
                        if (this.inflater.needsInput() && !this.byteSource.exhausted()) {
                            BufferSegment fillable = this.byteSource.getBuffer().head;
                            Intrinsics2.checkNotNull(fillable);
                            int limit = fillable.limit;
                            int pos = fillable.pos;
                            int count = this.pendingBytes = limit - pos;
                            this.inflater.setInput(fillable.data, pos, count);
                        }

                        int inflated = this.inflater.inflate(segment.data, segment.limit, maxFill);
                        int pending = this.pendingBytes;
                        if (pending != 0) {
                            // For example, if 500 bytes were handed over and 120 remain, 380 were
                            // consumed. Skipping them advances the source, and pendingBytes drops
                            // to 120.
                            int consumed = pending - this.inflater.getRemaining();
                            this.pendingBytes -= consumed;
                            this.byteSource.skip(consumed);
                        }

                        if (inflated > 0) {
                            segment.limit += inflated;
                            long size = buffer.size;
                            readBytes = inflated;
                            buffer.size = size + readBytes;
                        } else {
                            // A writable segment left empty after this read is unlinked from the
                            // sink and returned to the pool.
                            if (segment.pos == segment.limit) {
                                buffer.head = segment.pop();
                                BufferPool.recycle(segment);
                            }
                            readBytes = 0L;
                        }
                    } catch (DataFormatException e) {
                        // Corrupt compressed data is reported as IOException.
                        throw new IOException(e);
                    }
                } else {
                    readBytes = 0L;
                }

                if (readBytes > 0L) {
                    return readBytes;
                }

                // A stream that asks for a preset dictionary is treated as ended, since no
                // dictionary is ever set here.
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    return -1L;
                }

                // The inflater still wants input but the source has none, so the stream is
                // truncated.
                if (this.byteSource.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
            String message = StringConcat.concat("byteCount < 0: ", fillBytes);
            throw new IllegalArgumentException(message.toString());
        } catch (Throwable thrown) {
            // Rethrows IOException and every other Throwable unchanged, even though read declares
            // no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.byteSource.timeout();
    }

    @Override
    public final void close() throws IOException {
        // Repeated close calls do nothing; the inflater's native resources are released before the
        // source is closed.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.byteSource.close();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is thrown as is.
        throw (T) thrown;
    }
}
