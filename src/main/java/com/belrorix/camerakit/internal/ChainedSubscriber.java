/*
 * Connects a downstream subscriber through a BackpressureSubscriber that wraps the first
 * publisher, then subscribes the second source to that wrapper's inner subscriber.
 */
package com.belrorix.camerakit.internal;

public final class ChainedSubscriber extends Observable4 {
    public final Publisher2 first;
    public final Publisher2 second;

    public ChainedSubscriber(Publisher2 first, Observable4 second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.belrorix.camerakit.internal.Observable4
    public final void subscribeActual(Subscriber2 subscriber) {
        BackpressureSubscriber backpressureSubscriber = new BackpressureSubscriber(subscriber, this.first);
        // The downstream gets its subscription before the second source is subscribed.
        subscriber.onSubscribe(backpressureSubscriber);
        this.second.subscribe(backpressureSubscriber.innerSubscriber);
    }
}
