/*
 * On subscription, first hands the observer its ObserverSubscription. It then schedules a
 * SubscribeTask2 on the holder and stores the returned handle in that subscription through
 * DisposableSlots.replace.
 */
package com.belrorix.camerakit.internal;

public final class SourceSubscriber extends ViewPresenter {

    public final DisposableHolder holder;

    public SourceSubscriber(UpstreamSource source, DisposableHolder disposableHolder) {
        super(source);
        this.holder = disposableHolder;
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        ObserverSubscription observerSubscription = new ObserverSubscription(resultObserver2);
        resultObserver2.onSubscribe(observerSubscription);
        DisposableSlots.replace(observerSubscription, this.holder.schedule(new SubscribeTask2(this, observerSubscription)));
    }
}
