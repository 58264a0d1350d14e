/*
 * On each run it creates a fresh RunningStatistics and attaches to the subscriber a disposable
 * whose action is a TrackerRemoval for the tracker and that statistics object. It then adds the
 * statistics object to the tracker's listeners and hands it to the subscriber.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionObserver implements ThrowingAction {
    public final DefaultTracker subscriptions;

    public SubscriptionObserver(DefaultTracker defaultTracker) {
        this.subscriptions = defaultTracker;
    }

    @Override
    public final void run(ContentListener listener) {
        RunningStatistics statistics = new RunningStatistics();
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) listener;
        if (!subscriber.isDisposed()) {
            DisposableHelper.replace(subscriber, Disposable2.fromAction(new TrackerRemoval(this.subscriptions, statistics)));
            this.subscriptions.listeners.add(statistics);
        }
        // Disposal is checked again because the subscriber can be disposed after the first check;
        // in that case deliver is skipped.
        if (!subscriber.isDisposed()) {
            subscriber.deliver(statistics);
        }
    }
}
