/*
 * On each subscription, creates a fresh RunningStatistics and adds it to the registry's entries.
 * It arranges for the entry's removal when the subscriber is disposed, then emits the entry to the
 * subscriber.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionRegistrar5 implements ThrowingAction {
    public final StatisticsRegistry downstream;

    public SubscriptionRegistrar5(StatisticsRegistry downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void subscribe(ContentListener listener) {
        RunningStatistics resource = new RunningStatistics();
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) listener;

        // The removal action is attached before the entry is added, and nothing is registered if
        // the subscriber is already disposed.
        if (!subscriber.isDisposed()) {
            DisposableHelper.h(subscriber, Disposable2.fromAction(new RegistryRemoval(downstream, resource)));
            downstream.entries.add(resource);
        }
        // Checked again so a subscriber disposed after registration does not receive the entry.
        if (!subscriber.isDisposed()) {
            subscriber.emit(resource);
        }
    }
}
