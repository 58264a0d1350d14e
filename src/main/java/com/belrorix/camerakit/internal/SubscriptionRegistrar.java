/*
 * On subscription, creates fresh running statistics, adds them to the store's listeners and emits
 * them to the subscriber. The subscriber's disposable becomes a task that removes those statistics
 * from the store, so disposing the subscription unregisters them.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionRegistrar implements ThrowingAction {
    public final SubscriptionStore subscriptionStore;

    public SubscriptionRegistrar(SubscriptionStore subscriptionStore) {
        this.subscriptionStore = subscriptionStore;
    }

    @Override
    public final void subscribe(ContentListener contentListener) {
        RunningStatistics statistics = new RunningStatistics();
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) contentListener;
        // A subscriber that is already disposed is neither registered nor sent the statistics.
        if (!subscriber.isDisposed()) {
            DisposableResource removal = DisposableResource.fromRunnable(new RemoveListenerTask3(this.subscriptionStore, statistics));
            DisposableUtils.replace(subscriber, removal);
            this.subscriptionStore.listeners.add(statistics);
        }
        // This check is repeated because the subscriber may have been disposed during
        // registration.
        if (!subscriber.isDisposed()) {
            subscriber.onNext(statistics);
        }
    }
}
