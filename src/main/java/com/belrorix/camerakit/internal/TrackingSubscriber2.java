/*
 * On each run, registers a fresh RunningStatistics in the dispatcher's subscriber list and emits
 * it to the subscriber. Both steps are skipped when the subscriber is already disposed.
 */
package com.belrorix.camerakit.internal;

public final class TrackingSubscriber2 implements ThrowingAction {

    public final Dispatcher subscriberList;

    /** Construct the operator with a target subscriber list. */
    public TrackingSubscriber2(Dispatcher subscriberList) {
        this.subscriberList = subscriberList;
    }

    @Override
    public void run(ContentListener subscriber) {
        RunningStatistics rs = new RunningStatistics();
        ConsumerSubscriber2 cs = (ConsumerSubscriber2) subscriber;
        if (!cs.isDisposed()) {
            // The removal action is attached before the entry is added to the list.
            DisposableHelper.set(cs, Disposable2.fromAction(new RemoveSubscriptionTask2(subscriberList, rs)));
            subscriberList.subscribers.add(rs);
        }

        if (!cs.isDisposed()) {
            cs.onNext(rs);
        }

    }
}
