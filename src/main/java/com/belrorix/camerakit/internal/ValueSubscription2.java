/*
 * For each subscriber, subscribes a new ValueObserver, wrapping this observable and that
 * subscriber, to the source, which is cast to SubscribableSource.
 */
package com.belrorix.camerakit.internal;

public final class ValueSubscription2 extends Observable3 {
    public final ValueSource source;
    public final Object key;

    public ValueSubscription2(ValueSource source, Object key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final void subscribeActual(Observer3 actual) {
        ((SubscribableSource) source).subscribe(new ValueObserver(this, actual));
    }
}
