/*
 * Binds a new RunningStatistics to a subscriber. If it is still live, it sets a disposable that
 * runs RemovalListener, registers the statistics, and then hands them to the subscriber.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionBinder2 implements ThrowingAction {
    public final SubscriptionRegistry registry;

    public SubscriptionBinder2(SubscriptionRegistry subscriptionRegistry) {
        this.registry = subscriptionRegistry;
    }

    @Override
    public final void run(ContentListener listener) {
        RunningStatistics statistics = new RunningStatistics();
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) listener;
        if (!subscriber.isDisposed()) {
            DisposableSlots.setResource(subscriber, DisposableHandle.fromAction(new RemovalListener(this.registry, statistics)));
            this.registry.subscriptions.add(statistics);
        }
        // Disposal is checked again because the subscriber can be disposed between the two steps.
        // The statistics are handed over only if it is still live.
        if (!subscriber.isDisposed()) {
            subscriber.setStatistics(statistics);
        }
    }
}
