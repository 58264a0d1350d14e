/*
 * On subscription, creates a RunningStatistics, registers it with the collector's listeners and
 * emits it to the subscriber; disposing the subscriber runs CollectorRemoval for that same
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionCollector implements ThrowingAction {
    public final DefaultFilterApplicator collector;

    public SubscriptionCollector(final DefaultFilterApplicator collector) {
        this.collector = collector;
    }

    @Override
    public final void run(final ContentListener contentListener) {
        final RunningStatistics runningStatistics = new RunningStatistics();
        final ConsumerSubscriber2 consumerSubscriber2 = (ConsumerSubscriber2)contentListener;
        if (!consumerSubscriber2.isDisposed()) {
            // The removal action is installed before the listener is added, so the registration is
            // never left without a matching removal.
            DisposableRefs.set(consumerSubscriber2, Disposable2.fromAction(new CollectorRemoval(this.collector, runningStatistics)));
            this.collector.listeners.add(runningStatistics);
        }
        // Checked again because the subscriber may be disposed between registration and emission.
        if (!consumerSubscriber2.isDisposed()) {
            consumerSubscriber2.emit(runningStatistics);
        }
    }
}
