/*
 * Named task that discards pushed data. It skips promisedStreamId bytes of the buffer, resets the
 * stream with CANCEL and then removes the stream's ID from the connection's pending push requests.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class PushDataTask extends NamedRunnable {
    public final Http2Connection connection;
    /**
     * Used as the number of bytes to skip from the source, not as a stream ID.
     */
    public final int promisedStreamId;
    public final Buffer2 source;
    public final int streamId;

    public PushDataTask(Http2Connection http2Connection, Object[] args, int streamId, Buffer2 buffer2, int promisedStreamId, boolean finished) {
        super("OkHttp %s Push Data[%s]", args);
        this.connection = http2Connection;
        this.streamId = streamId;
        this.source = buffer2;
        this.promisedStreamId = promisedStreamId;
    }

    @Override
    public final void execute() {
        try {
            // No call below declares IOException; this keeps the handler valid.
            if (false) {
                throw (IOException) null;
            }
            // Throws NullPointerException if the connection has no push observer, before any bytes
            // are consumed.
            this.connection.pushObserver.getClass();
            this.source.skip((long) this.promisedStreamId);
            this.connection.writer.resetStream(this.streamId, ErrorCode.CANCEL);
            // The removal runs under the connection's monitor, which is the lock this code takes
            // for currentPushRequests.
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
            }
        } catch (IOException unused) {
        }
    }
}
