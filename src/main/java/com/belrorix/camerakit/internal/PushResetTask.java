/*
 * Named task that, when executed, removes a pushed stream's id from the connection's current push
 * requests.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class PushResetTask extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;

    public PushResetTask(Http2Connection connection, Object[] formatArgs, int streamId, ErrorCode errorCode) {
        super("OkHttp %s Push Reset[%s]", formatArgs);
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final void execute() {
        // Throws NullPointerException when the connection has no push observer, before anything is
        // removed.
        Objects.requireNonNull(this.connection.pushObserver);
        // Holding the connection's monitor keeps this removal from interleaving with other code
        // that locks the connection.
        synchronized (this.connection) {
            this.connection.currentPushRequests.remove(this.streamId);
        }
    }
}
