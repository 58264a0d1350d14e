/*
 * Response body source that lets through exactly the declared number of bytes from its parent
 * source and reports the body finished once they are consumed. Reads are capped at the bytes left,
 * and an early end of the underlying stream becomes a ProtocolException. Closing with bytes still
 * unread tries to drain them briefly and reports an incomplete body if that fails.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends AbstractResponseSource {
    public long remaining;

    public FixedLengthSource(ResponseCodec codec, long remaining) {
        super(codec, 0);
        this.remaining = remaining;
        // An empty body is reported complete right away.
        if (this.remaining == 0) {
            onError(null, true);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        long left = this.remaining;
        if (left != 0) {
            boolean discarded = false;
            try {
                // Tries to read and drop the leftover bytes within 100 milliseconds.
                discarded = SourceUtils.discard(this, 100, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // An I/O failure while discarding counts as an incomplete discard.
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            if (!discarded) {
                onError(null, false);
            }
        }
        // Marked closed even when draining failed, so a second close does nothing.
        this.closed = true;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            if (byteCount < 0) {
                throw new IllegalArgumentException(StringConcat.concat("byteCount < 0: ", byteCount));
            }
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            long left = this.remaining;
            if (left == 0) {
                return -1L;
            }
            // Never asks for more than is left: with 10 bytes left and byteCount 8192, at most 10
            // are read.
            long read = super.read(sink, Math.min(left, byteCount));
            if (read == -1) {
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                onError(protocolException, false);
                throw protocolException;
            }
            long updated = this.remaining - read;
            this.remaining = updated;
            // Reaching exactly zero reports completion once; later reads return -1 at the check
            // above.
            if (updated == 0) {
                onError(null, true);
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
