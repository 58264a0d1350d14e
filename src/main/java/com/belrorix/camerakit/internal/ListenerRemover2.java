/*
 * Task that, when run, removes one statistics listener from a data tracker's listener collection.
 */
package com.belrorix.camerakit.internal;

public final class ListenerRemover2 implements Task {
    public final RecordedDataTracker queue;
    public final RunningStatistics listener;

    public ListenerRemover2(RecordedDataTracker queue, RunningStatistics listener) {
        this.queue = queue;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.queue.listeners.remove(this.listener);
    }
}
