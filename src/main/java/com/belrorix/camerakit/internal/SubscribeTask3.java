/*
 * Completable that, on subscription, gives the observer a ScheduledSubscriber2 around the
 * completable source and schedules that subscriber on the holder. It then stores the returned
 * handle in the subscriber's timer container.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeTask3 extends Completable {
    public final CompletableSource config;
    public final DisposableHolder source;

    public SubscribeTask3(CompletableSource completableSource, DisposableHolder disposableHolder) {
        this.config = completableSource;
        this.source = disposableHolder;
    }

    @Override
    public final void subscribeActual(TLBase tLBase) {
        ScheduledSubscriber2 scheduledSubscriber2 = new ScheduledSubscriber2(tLBase, this.config);
        // The observer gets its disposable before scheduling, so it holds a handle before any
        // scheduled work runs.
        tLBase.onSubscribe(scheduledSubscriber2);
        Disposable2 disposable = this.source.schedule(scheduledSubscriber2);
        DisposableContainer disposableContainer = scheduledSubscriber2.timer;
        // Putting the schedule handle in the subscriber's timer container ties the scheduled work
        // to the subscriber.
        DisposableHelper.replace(disposableContainer, disposable);
    }
}
