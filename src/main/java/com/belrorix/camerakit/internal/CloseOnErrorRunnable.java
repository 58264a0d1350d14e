/*
 * Attaches a queued message to the session's delegate; any Throwable from that, Errors included,
 * is reported to the session's sink and then the delegate is closed.
 */
package com.belrorix.camerakit.internal;

public final class CloseOnErrorRunnable implements Runnable {
    public final BufferedStreamWrapper session;
    public final StreamMessage request;

    public CloseOnErrorRunnable(BufferedStreamWrapper bufferedStreamWrapper, QueuedStreamMessage queuedStreamMessage) {
        this.session = bufferedStreamWrapper;
        this.request = queuedStreamMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.session.delegate.attach(this.request);
        } catch (Throwable error) {
            this.session.sink.reportError(error);
            this.session.delegate.close();
        }
    }
}
