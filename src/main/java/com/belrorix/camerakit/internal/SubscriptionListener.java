/*
 * When run for an observer that is not yet disposed, creates a RunningStatistics entry, adds it to
 * the tracker's listener list and ties disposal of the observer to removing that entry, then
 * passes the entry to onSubscribe.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionListener implements ThrowingAction {
    public final PlatformTrackingTracker subscriptions;

    public SubscriptionListener(PlatformTrackingTracker tracker) {
        subscriptions = tracker;
    }

    @Override
    public final void run(final ContentListener observer) {
        final RunningStatistics running = new RunningStatistics();
        final ConsumerSubscriber2 consumerSubscriber2 = (ConsumerSubscriber2)observer;
        if (!consumerSubscriber2.isDisposed()) {
            // The disposable is attached before the entry is added, so disposing the observer
            // removes the entry through RemoveListenerAction.
            DisposableReferences.set(consumerSubscriber2, Disposable2.wrap(new RemoveListenerAction(this.subscriptions, running)));
            this.subscriptions.listeners.add(running);
        }
        // Disposal is checked a second time so an observer disposed after the first check gets no
        // onSubscribe call.
        if (!consumerSubscriber2.isDisposed()) {
            consumerSubscriber2.onSubscribe(running);
        }
    }

}
