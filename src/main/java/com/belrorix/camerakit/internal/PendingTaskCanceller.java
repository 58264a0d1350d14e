/*
 * Clears the bridge's scheduled flag and cancels any pending future without interrupting it, then
 * drops the reference.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;

public final class PendingTaskCanceller implements Runnable {

    public final SessionBridge bridge;

    public PendingTaskCanceller(SessionBridge bridge) {
        this.bridge = bridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PendingTaskState state = this.bridge.taskState;
        state.scheduled = false;
        Future<?> future = state.future;
        if (future != null) {
            // cancel(false) lets a task that is already running finish. Nulling the future makes a
            // second run a no-op beyond clearing the flag.
            future.cancel(false);
            state.future = null;
        }
    }
}
