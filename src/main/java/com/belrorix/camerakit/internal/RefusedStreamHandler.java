/*
 * Handles a reset by closing the stream with REFUSED_STREAM and, only when that close reports
 * success, sending a reset with the same code for that stream id.
 */
package com.belrorix.camerakit.internal;

public final class RefusedStreamHandler extends StreamHandler {
    @Override // com.belrorix.camerakit.internal.StreamHandler
    public final void handleReset(Http2Stream stream) {
        StreamErrorCode errorCode = StreamErrorCode.REFUSED_STREAM;
        if (stream.closeInternally(errorCode)) {
            TransportConnection connection = stream.connection;
            connection.writer.sendReset(stream.id, errorCode);
        }
    }
}
