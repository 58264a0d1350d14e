/*
 * Named task that, when run, resets a pushed stream with CANCEL and removes its id from the
 * connection's pending push requests.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.ArrayList;

public final class PushHeadersTask extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;

    public PushHeadersTask(Http2Connection http2Connection, Object[] objArr, int i, ArrayList arrayList, boolean z) {
        super("OkHttp %s Push Headers[%s]", objArr);
        this.connection = http2Connection;
        this.streamId = i;
    }

    @Override
    public final void execute() {
        Http2Connection http2Connection = connection;
        // getClass throws NullPointerException if the connection has no push observer, before any
        // frame is written.
        http2Connection.pushObserver.getClass();
        try {
            if (false) {
                throw (IOException) null;
            }
            // If this write throws IOException, the task ends silently and the stream id stays in
            // currentPushRequests.
            http2Connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            // The removal runs while holding the connection's monitor.
            synchronized (http2Connection) {
                http2Connection.currentPushRequests.remove(streamId);
            }
        } catch (IOException unused) {
        }
    }
}
