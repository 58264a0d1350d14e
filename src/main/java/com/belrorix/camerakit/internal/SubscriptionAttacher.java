/*
 * For each observer, creates a fresh RunningStatistics, adds it to the cache entries with a
 * disposable that removes it, and then emits it.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionAttacher implements ThrowingAction {
    public final Cache subscriptions;

    public SubscriptionAttacher(Cache result) {
        subscriptions = result;
    }

    @Override
    public final void run(ContentListener observer) {
        RunningStatistics statistics = new RunningStatistics();
        ConsumerSubscriber2 consumer = (ConsumerSubscriber2) observer;
        // The disposable is set before the entry is added, so disposing the consumer later removes
        // this entry through CacheEntryRemover.
        if (!consumer.isDisposed()) {
            DisposableHelper2.set(consumer, Disposable2.fromAction(new CacheEntryRemover(subscriptions, statistics)));
            subscriptions.entries.add(statistics);
        }
        // Rechecks disposal so that an observer disposed in the meantime gets no item; an observer
        // disposed up front has nothing registered or emitted.
        if (!consumer.isDisposed()) consumer.onNext(statistics);
    }
}
