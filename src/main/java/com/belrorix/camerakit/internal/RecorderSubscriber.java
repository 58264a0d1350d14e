/*
 * Subscription body that registers a new RunningStatistics with the tracker's listeners and emits
 * it to the subscriber.
 */
package com.belrorix.camerakit.internal;

public final class RecorderSubscriber implements ThrowingAction {
    public final RecordedDataTracker tracker;

    public RecorderSubscriber(RecordedDataTracker recordedDataTracker) {
        this.tracker = recordedDataTracker;
    }

    @Override
    public final void run(ContentListener contentListener) {
        RunningStatistics runningStatistics = new RunningStatistics();
        ConsumerSubscriber2 consumerSubscriber2 = (ConsumerSubscriber2) contentListener;
        // A subscriber that is already disposed gets neither a registration nor a value.
        if (!consumerSubscriber2.isDisposed()) {
            // Disposing the subscriber later runs the remover built from this tracker and this
            // statistic.
            DisposableHelper.set(consumerSubscriber2, Disposable2.fromRemover(new ListenerRemover2(this.tracker, runningStatistics)));
            this.tracker.listeners.add(runningStatistics);
        }
        if (!consumerSubscriber2.isDisposed()) {
            consumerSubscriber2.onNext(runningStatistics);
        }
    }
}
