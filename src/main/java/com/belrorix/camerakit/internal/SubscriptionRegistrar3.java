/*
 * Run with a subscriber, it creates a RunningStatistics and adds it to the monitor's listeners. It
 * attaches a disposable that runs RemoveTaskRunnable for it on disposal, and also passes the
 * statistics to the subscriber. The listener must be a ConsumerSubscriber2, or the cast throws.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionRegistrar3 implements ThrowingAction {
    public final DefaultPerformanceMonitor monitor;

    public SubscriptionRegistrar3(DefaultPerformanceMonitor defaultPerformanceMonitor) {
        this.monitor = defaultPerformanceMonitor;
    }

    @Override
    public final void run(ContentListener contentListener) {
        RunningStatistics runningStatistics = new RunningStatistics();
        ConsumerSubscriber2 consumerSubscriber2 = (ConsumerSubscriber2) contentListener;
        // An already-disposed subscriber skips registration, so no statistics enter listeners
        // without a disposal hook to remove them.
        if (!consumerSubscriber2.isDisposed()) {
            DisposableHelper.set(consumerSubscriber2, Disposable2.fromRunnable(new RemoveTaskRunnable(this.monitor, runningStatistics)));
            this.monitor.listeners.add(runningStatistics);
        }
        if (!consumerSubscriber2.isDisposed()) {
            consumerSubscriber2.add(runningStatistics);
        }
    }
}
