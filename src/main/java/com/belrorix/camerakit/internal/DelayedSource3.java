/*
 * Adapts an Observable4 into a single by subscribing an ElementAtObserver built with the delay
 * value, which the only constructor fixes at 0. getState wraps the same upstream and value in an
 * ElementAtObservable.
 */
package com.belrorix.camerakit.internal;

public final class DelayedSource3 extends ReactiveSingle implements StateSource {
    public final Observable4 upstream;
    public final long delay;

    @Override
    public final void subscribeActual(SubscriberSink singleObserver) {
        upstream.subscribe(new ElementAtObserver(singleObserver, delay));
    }

    public DelayedSource3(Observable4 observable4) {
        this.upstream = observable4;
        delay = 0;
    }

    @Override
    public final Observable4 getState() {
        return new ElementAtObservable(this.upstream, this.delay, null, false);
    }
}
