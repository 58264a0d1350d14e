/*
 * On each subscription, creates a fresh RunningStatistics, registers it in the holder's entries
 * and emits it to the subscriber.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionRegistrar2 implements ThrowingAction {
    public final SubscriptionRegistry2 holder;

    public SubscriptionRegistrar2(SubscriptionRegistry2 subscriptionRegistry) {
        this.holder = subscriptionRegistry;
    }

    @Override
    public final void run(ContentListener listener) {
        RunningStatistics runningStatistics = new RunningStatistics();
        ConsumerSubscriber2 emitter = (ConsumerSubscriber2) listener;
        if (!emitter.isDisposed()) {
            // The removal task is attached before the entry is added, and nothing is added if the
            // emitter is already disposed.
            DisposableHelper.set(emitter, Disposable2.fromAction(new RemoveTask(this.holder, runningStatistics)));
            this.holder.entries.add(runningStatistics);
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(runningStatistics);
        }
    }
}
