/*
 * Creates a RunningStatistics and delivers it to the subscriber. If the subscriber is live, its
 * disposable is set to one that runs a RegistryDisposable for this registry and these statistics.
 * The statistics are then added to the registry entries. onSuccess is sent only if the subscriber
 * is still not disposed after that.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionTracker implements ThrowingAction {
    public final SubscriptionRegistry registry;

    public SubscriptionTracker(SubscriptionRegistry subscriptionRegistry) {
        this.registry = subscriptionRegistry;
    }

    @Override // com.belrorix.camerakit.internal.ThrowingAction
    public final void run(ContentListener cacheListener) {
        RunningStatistics statistics = new RunningStatistics();
        ConsumerSubscriber2 subscriber2 = (ConsumerSubscriber2) cacheListener;
        if (!subscriber2.isDisposed()) {
            DisposableHelper.set(subscriber2, Disposable2.fromAction(new RegistryDisposable(this.registry, statistics)));
            this.registry.entries.add(statistics);
        }
        if (!subscriber2.isDisposed()) {
            subscriber2.onSuccess(statistics);
        }
    }
}
