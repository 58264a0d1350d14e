/*
 * Action that creates a fresh RunningStatistics, adds it to the holder's statistics with a
 * SubscriptionRemover as the subscriber's disposal action, and delivers it to the subscriber.
 */
package com.belrorix.camerakit.internal;

public final class ConnectSubscriptionAction implements ThrowingAction {
    public final StatisticsHolder holder;

    public ConnectSubscriptionAction(StatisticsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run(ContentListener listener) {
        RunningStatistics stats = new RunningStatistics();
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) listener;
        // Both steps check disposal first. A subscriber already disposed neither registers
        // statistics nor receives onSuccess.
        if (!subscriber.isDisposed()) {
            DisposableHelper.set(subscriber, Disposable2.fromAction(new SubscriptionRemover(holder, stats)));
            holder.statistics.add(stats);
        }
        if (!subscriber.isDisposed()) {
            subscriber.onSuccess(stats);
        }
    }
}
