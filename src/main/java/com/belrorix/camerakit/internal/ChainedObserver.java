/*
 * Handles a cache event by scheduling a DeferredRequestTask on the cache store and storing the
 * scheduled handle in the event's disposable. Nothing is scheduled if that disposable is already
 * disposed.
 */
package com.belrorix.camerakit.internal;

public final class ChainedObserver implements EventHandler {
    public final Object payload;
    public final Object metadata;
    public final Function3 nextStep;
    public final ValueProvider3 scheduler;
    public final CacheStore host;
    public final SubscriptionRegistry2 subscriber;
    public ChainedObserver(CacheStore host, ValueProvider3 scheduler, Object payload,
                           SubscriptionRegistry2 subscriber
                           , Object metadata, Function3 nextStep) {
        super();
        this.host = host;
        this.scheduler = scheduler;
        this.payload = payload;
        this.metadata = metadata;
        this.nextStep = nextStep;
        this.subscriber = subscriber;
    }
    @Override
    public final void handle(CacheEvent event) {
        // Events must be SuccessCallbackDisposable instances; any other type throws
        // ClassCastException.
        SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) event;
        if (disposable.isDisposed()) {
            return;
        }
        CacheStore cache = host;
        DeferredRequestTask task = new DeferredRequestTask(disposable, scheduler, payload,
                subscriber, metadata, nextStep);
        // Dereferencing the store makes a null host fail with NullPointerException before anything
        // is scheduled.
        cache.getClass();
        DisposableHelper.set(disposable, cache.schedule(task));
    }

}
