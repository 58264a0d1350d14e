/*
 * Observable that wraps each subscriber in a CancellableObserver together with the
 * DisposableHolder and passes it to the source's onEvent; the source sees nothing until someone
 * subscribes.
 */
package com.belrorix.camerakit.internal;

public final class ObserverForwarder extends Observable3 {

    public final EventListener3 source;
    public final DisposableHolder scheduler;

    public ObserverForwarder(EventListener3 eventListener3, DisposableHolder disposableHolder) {
        this.source = eventListener3;
        this.scheduler = disposableHolder;
    }

    @Override
    public final void subscribeActual(Observer3 observer3) {
        this.source.onEvent(new CancellableObserver(observer3, this.scheduler));
    }
}
