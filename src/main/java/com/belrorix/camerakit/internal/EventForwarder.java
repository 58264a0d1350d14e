/*
 * Single that, on each subscription, subscribes to the stored source and relays its result to the
 * observer through a SingleElementObserver2 wrapper.
 */
package com.belrorix.camerakit.internal;

public final class EventForwarder extends ReactiveSingle {

    public final Single target;

    @Override
    public final void subscribeActual(final SingleObserverSink observer) {
        this.target.subscribe(new SingleElementObserver2(observer));
    }

    public EventForwarder(Maybe source) {
        this.target = source;
    }
}
