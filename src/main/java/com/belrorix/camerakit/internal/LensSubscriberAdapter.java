/*
 * Completable that, for each subscription, subscribes the wrapped single with a
 * SingleObserverAdapter around the observer, so the single's outcome reaches the completable's
 * observer.
 */
package com.belrorix.camerakit.internal;

public final class LensSubscriberAdapter extends Completable {
    public final SingleSource source;

    @Override
    public final void onSubscribeImpl(Observer observer) {
        SingleSource singleSource = source;
        SingleObserverAdapter singleObserverAdapter = new SingleObserverAdapter(observer);
        ((ReactiveSingle) singleSource).subscribe(singleObserverAdapter);
    }

    public LensSubscriberAdapter(ReactiveSingle single) {
        source = single;
    }
}
