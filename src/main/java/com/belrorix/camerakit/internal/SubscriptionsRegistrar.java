/*
 * For a listener container, registers a fresh RunningStatistics with a subscription list. It also
 * stores in the container a disposable that wraps a ListenerRemovalTask for those statistics.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionsRegistrar implements ThrowingAction {

    public final SubscriptionList subscriptions;

    public SubscriptionsRegistrar(SubscriptionList subscriptionList) {
        this.subscriptions = subscriptionList;
    }

    @Override
    public final void run(ContentListener listener) {
        RunningStatistics statistics = new RunningStatistics();
        // The listener must be a DisposableContainer, or this cast throws.
        DisposableContainer container = (DisposableContainer) listener;
        if (!container.isDisposed()) {
            DisposableSlots.set(container, DisposableHandle.fromAction(new ListenerRemovalTask(this.subscriptions, statistics)));
            this.subscriptions.pending.add(statistics);
        }
        // Disposal is checked again before attaching, so a container disposed during registration
        // is not given the statistics.
        if (!container.isDisposed()) {
            container.attach(statistics);
        }
    }
}
