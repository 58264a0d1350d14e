/*
 * On subscription, creates a RunningStatistics, ties the subscriber's disposal to a
 * StatisticsRegistryAction over the registry and that object, adds it to the registry's entries,
 * and then emits it to the subscriber.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionAdder implements ThrowingAction {
    public final StatisticsRegistry subscriptions;

    public SubscriptionAdder(StatisticsRegistry registry) {
        this.subscriptions = registry;
    }

    @Override
    public final void run(ContentListener listener) {
        RunningStatistics stats = new RunningStatistics();
        ConsumerSubscriber2 retryingSubscriber = (ConsumerSubscriber2) listener;
        if (!retryingSubscriber.isDisposed()) {
            DisposableHelper.set(retryingSubscriber, Disposable2.fromAction(new StatisticsRegistryAction(this.subscriptions, stats)));
            this.subscriptions.entries.add(stats);
        }

        // Disposal is checked again because the subscriber can be disposed between registration
        // and emission.
        if (!retryingSubscriber.isDisposed()) {
            retryingSubscriber.emit(stats);
        }
    }
}
