/*
 * Source that emits one fixed value to each subscriber through a SingleItemSubscription and also
 * returns that value synchronously from get().
 */
package com.belrorix.camerakit.internal;

public final class ConstantSupplier2 extends Observable4 implements ValueProvider {
    public final Object value;

    public ConstantSupplier2(Object obj) {
        this.value = obj;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        subscriber.onSubscribe(new SingleItemSubscription(value, subscriber));
    }

    @Override
    public final Object get() {
        return value;
    }
}
