/*
 * Moves a channel into SHUTDOWN and does nothing if it is already there. It records the owning
 * request, detaches the current and pending handlers, publishes the new state and clears
 * listeners. It runs termination when no subscribers remain, cancels pending reconnect and retry
 * tasks, and removes the owner from the handlers it detached.
 */
package com.belrorix.camerakit.internal;

public final class ShutdownRunnable implements Runnable {
    public final Channel callback;
    public final Request owner;

    public ShutdownRunnable(Channel callbackExecutor, Request waitForReadyCall) {
        this.callback = callbackExecutor;
        this.owner = waitForReadyCall;
    }

    @Override
    public final void run() {
        if (this.callback.connectivity.state != ConnectivityState.SHUTDOWN) {
            this.callback.shutdownRequest = this.owner;
            // Both handlers are captured before the fields are nulled, so listener removal at the
            // end can still reach them.
            SessionHandler prevTransport = this.callback.handler;
            SessionHandler prevDelayedTransport = this.callback.pendingHandler;
            this.callback.handler = null;
            this.callback.pendingHandler = null;
            this.callback.serialExecutor.ensureInContext();
            this.callback.setState(ConnectivityState2.forState(ConnectivityState.SHUTDOWN));
            this.callback.listeners.clear();
            // Termination is queued and drained here only when no subscribers remain.
            if (this.callback.subscribers.isEmpty()) {
                Channel callbackExecutor = this.callback;
                callbackExecutor.serialExecutor.enqueue(new TerminationTask(callbackExecutor));
                callbackExecutor.serialExecutor.drain();
            }
            this.callback.serialExecutor.ensureInContext();
            if (this.callback.pendingTask != null) {
                // The cancelled flag is set alongside cancel(false), which does not interrupt a
                // task that is already running.
                this.callback.pendingTask.state.cancelled = true;
                this.callback.pendingTask.future.cancel(false);
                this.callback.pendingTask = null;
                this.callback.reconnectPolicy = null;
            }
            if (this.callback.retryTask != null) {
                this.callback.retryTask.state.cancelled = true;
                this.callback.retryTask.future.cancel(false);
                // The owner is removed from the retry handler before that field is cleared, since
                // it cannot be reached afterwards.
                this.callback.retryHandler.removeListener(this.owner);
                this.callback.retryTask = null;
                this.callback.retryHandler = null;
            }
            if (prevTransport != null) {
                prevTransport.removeListener(this.owner);
            }
            if (prevDelayedTransport != null) {
                prevDelayedTransport.removeListener(this.owner);
            }
        }
    }
}
