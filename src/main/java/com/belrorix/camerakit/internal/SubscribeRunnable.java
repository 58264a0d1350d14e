/*
 * Runnable that, when run, dispatches its subscription event through the host task's channel.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeRunnable implements Runnable {
    public final StartableTask host;
    public final SubscriptionEvent event;

    public SubscribeRunnable(StartableTask host, SubscriptionEvent event) {
        this.host = host;
        this.event = event;
    }

    @Override
    public final void run() {
        StartableTask startableTask = this.host;
        // The channel is read at run time, not when the runnable is built.
        startableTask.channel.dispatch(this.event);
    }
}
