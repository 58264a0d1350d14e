package com.belrorix.camerakit.internal;

public final class KeepaliveFailureTask implements Runnable {
    public final KeepalivePinger connection;

    public KeepaliveFailureTask(KeepalivePinger connection, Throwable cause) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        this.connection.transport.listener.shutdown(Request.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
    }
}
