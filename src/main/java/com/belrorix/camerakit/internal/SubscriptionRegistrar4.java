/*
 * On subscription, creates fresh running statistics, links the subscriber's disposal to a listener
 * remover, adds the statistics to the registry, and emits them to the subscriber.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionRegistrar4 implements ThrowingAction {
    public final Executor2 subscriptions;

    public SubscriptionRegistrar4(Executor2 subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final void run(ContentListener contentListener) {
        RunningStatistics runningStatistics = new RunningStatistics();
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) contentListener;
        // Registration is skipped for an already disposed subscriber, so nothing is added without
        // a remover linked to its disposal.
        if (!subscriber.isDisposed()) {
            DisposableUtils.set(subscriber, Disposable2.fromRunnable(new ListenerRemover(this.subscriptions, runningStatistics)));
            this.subscriptions.registry.add(runningStatistics);
        }
        // Checked again because disposal can happen after registration; in that case the emission
        // is skipped.
        if (!subscriber.isDisposed()) {
            subscriber.emit(runningStatistics);
        }
    }
}
