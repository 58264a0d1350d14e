/*
 * Runnable that cancels the channel's pending scheduled task and clears its handle and callback,
 * then updates the tracker if tracking is enabled, after confirming that it runs on the task
 * queue's thread.
 */
package com.belrorix.camerakit.internal;

public final class CancelTask implements Runnable {
    public final ChannelHelperImpl owner;

    public CancelTask(ChannelHelperImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ChannelImpl handler = this.owner.channel;
        handler.taskQueue.checkCurrentThread();
        handler.taskQueue.checkCurrentThread();
        ScheduledHandle handle = handler.scheduledHandle;
        if (handle != null) {
            // The task object records the cancellation as well as its future, and the future is
            // cancelled without interrupting.
            handle.task.cancelled = true;
            handle.future.cancel(false);
            handler.scheduledHandle = null;
            handler.scheduledCallback = null;
        }

        handler.taskQueue.checkCurrentThread();
        if (handler.trackingEnabled) {
            handler.tracker.update();
        }
    }
}
