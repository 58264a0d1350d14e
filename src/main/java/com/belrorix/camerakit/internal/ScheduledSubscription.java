/*
 * Observable that, for each subscriber, schedules work through the holder and stores the returned
 * handle in the observer's resource container, so that disposing the observer reaches the
 * scheduled task.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledSubscription extends Observable3 {

    public final EventListener3 scheduler;

    public final DisposableHolder source;

    public ScheduledSubscription(EventListener3 scheduler, DisposableHolder disposableHolder) {
        this.scheduler = scheduler;
        this.source = disposableHolder;
    }

    @Override // com.belrorix.camerakit.internal.Observable3
    public final void subscribeActual(Observer3 observer3) {
        RunnableDisposableObserver runnableDisposableObserver = new RunnableDisposableObserver(observer3, this.scheduler);
        // onSubscribe comes before scheduling, so the observer holds its disposable before the
        // task can run.
        observer3.onSubscribe(runnableDisposableObserver);
        Disposable2 d = this.source.schedule(runnableDisposableObserver);
        DisposableContainer disposableContainer = runnableDisposableObserver.resource;
        disposableContainer.getClass();
        DisposableHelper.replace(disposableContainer, d);
    }
}
