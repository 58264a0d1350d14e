/*
 * Closeable connection interface. connect returns a ConnectFuture for an address, options and
 * listener, and getScheduler exposes a ScheduledExecutorService.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;

public interface Connector extends Closeable {
    ConnectFuture connect(SocketAddress address, ConnectOptions options, ConnectListener listener);

    ScheduledExecutorService getScheduler();
}
