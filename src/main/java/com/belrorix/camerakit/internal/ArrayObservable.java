/*
 * Replays a fixed array of Listener sources to each subscriber. Every subscription gets its own
 * ArraySubscription, which reaches the subscriber through onSubscribe before run() begins
 * delivery.
 */
package com.belrorix.camerakit.internal;

public final class ArrayObservable extends Observable4 {

    public final Listener[] sources;

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        ArraySubscription arraySubscription = new ArraySubscription(this.sources, subscriber);
        subscriber.onSubscribe(arraySubscription);
        arraySubscription.run();
    }

    public ArrayObservable(Listener[] sources) {
        this.sources = sources;
    }
}
