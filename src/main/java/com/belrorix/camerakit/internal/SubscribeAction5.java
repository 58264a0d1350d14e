/*
 * On subscribe, builds a flat-map completable observer around the downstream observer and the
 * mapper. It hands that observer to onSubscribe first, so the downstream holds it before the
 * listener can start sending events.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeAction5 extends AudioStream {
    
    public final EventListener3 listener;
    public final CompletableMapper function;

    public SubscribeAction5(
            EventListener3 listener,
            CompletableMapper function
    ) {
        this.listener = listener;
        this.function = function;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        FlatMapCompletableObserver2 parent = new FlatMapCompletableObserver2(observer, function);
        observer.onSubscribe(parent);
        listener.onEvent(parent);
    }
}
