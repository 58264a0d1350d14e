/*
 * Reactive source that calls onSubscribe with DisposedSingleton and then completes at once. As a
 * value provider, get returns null.
 */
package com.belrorix.camerakit.internal;

public final class NullSupplier extends ReactiveSingle implements ValueProvider {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final void subscribeActual(SubscriberSink sink) {
        sink.onSubscribe(DisposedSingleton.INSTANCE);
        sink.onComplete();
    }

    @Override
    public final Object get() {
        return null;
    }
}
