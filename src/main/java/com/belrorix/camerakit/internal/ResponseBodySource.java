/*
 * Base for sources that read an HTTP response body from the codec's underlying source, counting
 * the bytes read and exposing a forwarding wrapper around the codec's timeout. An IOException
 * during a read is reported through onError before it is thrown again.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public abstract class ResponseBodySource implements Source3 {

    public long bytesRead;

    public boolean closed;

    public final HttpStreamCodec connection;

    public final ForwardingTimeout timeout;

    public ResponseBodySource(HttpStreamCodec httpStreamCodec) {
        this.connection = httpStreamCodec;
        this.timeout = new ForwardingTimeout(httpStreamCodec.source.timeout());
        this.bytesRead = 0;
    }

    public ResponseBodySource(HttpStreamCodec httpStreamCodec, int i) {
        this(httpStreamCodec);
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public long read(Buffer2 buffer2, long j) {
        try {
            long read = this.connection.source.read(buffer2, j);
            // Only positive counts are added, so a return of 0 or -1 leaves bytesRead unchanged.
            if (read > 0) {
                this.bytesRead += read;
            }
            return read;
        } catch (Exception e) {
            // the upstream source throws IOException without declaring it
            if (e instanceof IOException) {
                onError((IOException) e, false);
            }
            throw e;
        }
    }

    /**
     * State 6 returns at once, and only state 5 goes on; any other state throws
     * IllegalStateException. Because this path sets state 6, the owner hears about a failure only
     * once.
     */
    public final void onError(IOException iOException, boolean z) {
        HttpStreamCodec httpStreamCodec = this.connection;
        boolean z2 = false;
        int i = httpStreamCodec.state;
        if (i == 6) {
            return;
        }
        if (i == 5) {
            // The forwarding timeout is switched to Timeout.NONE before the old delegate's timeout
            // and deadline are cleared.
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout timeout = forwardingTimeout.delegate;
            forwardingTimeout.delegate = Timeout.NONE;
            timeout.clearTimeout();
            timeout.clearDeadline();
            this.connection.state = 6;
            StreamOwner streamOwner = this.connection.owner;
            if (streamOwner != null) {
                // streamFailed gets the opposite of z as its first argument; read passes false, so
                // the owner gets true.
                if (!z) {
                    z2 = true;
                }
                streamOwner.streamFailed(z2, this.connection, iOException);
                return;
            }
            return;
        }
        throw new IllegalStateException("state: " + this.connection.state);
    }
}
