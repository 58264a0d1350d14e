/*
 * Subscribe-on style completable. It hands the subscriber an observer first, then schedules the
 * upstream subscription as a task on the given scheduler. The returned handle is stored in the
 * observer's task container.
 */
package com.belrorix.camerakit.internal;

public final class ObserverSubscription extends UpstreamCompletable {
    public final DisposableHolder source;

    @Override
    public final void subscribeActual(SubscriberSink subscriber) {
        SubscribeOnObserver observer = new SubscribeOnObserver(subscriber);
        subscriber.onSubscribe(observer);
        
        DisposableContainer container = observer.task;
        Disposable disposable = source.scheduleDirect(new SubscribeTask(observer, upstream));
        // getClass() serves only as a null check here and throws NullPointerException if the
        // container is null.
        container.getClass();
        DisposableHelper.replace(container, disposable);
    }

    public ObserverSubscription(CompletableSource upstream,  Disposable3 source) {
        super(upstream);
        this.source = source;
    }
}
