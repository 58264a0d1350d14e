/*
 * Named task that, when executed, writes an HTTP/2 stream reset with the stored error code for one
 * stream through the connection's writer.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class StreamResetTask extends NamedRunnable {
    public final ErrorCode errorCode;
    public final Http2Connection connection;
    public final int streamId;

    public StreamResetTask(Http2Connection http2Connection, Object[] formatArgs, int streamId, ErrorCode errorCode) {
        super("OkHttp %s stream %d", formatArgs);
        this.connection = http2Connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final void execute() {
        try {
            Http2Connection http2Connection = this.connection;
            int i = this.streamId;
            ErrorCode errorCode = this.errorCode;
            // An IOException from the writer is caught and ignored, so execute returns normally
            // even when the reset could not be written.
            http2Connection.writer.rstStream(i, errorCode);
        } catch (IOException unused) {
        }
    }
}
