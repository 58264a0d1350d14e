/*
 * Reacts to a cache store event by packaging the emitter with the captured lock, key, scheduler,
 * payload and callback into a CacheStoreRequest. It submits that request to the owning CacheStore
 * and binds the returned handle to the emitter through DisposableRefs.set.
 */
package com.belrorix.camerakit.internal;

public final class CacheStoreSubscriber implements EventHandler {
    public final CacheStore owner;
    public final ValueProvider3 lock;
    public final Object key;
    public final Object payload;
    public final Function3 callback;
    public final StoreTask scheduler;

    public CacheStoreSubscriber(CacheStore owner, ValueProvider3 lock, Object key, StoreTask scheduler, Object payload, Function3 callback) {
        this.owner = owner;
        this.lock = lock;
        this.key = key;
        this.payload = payload;
        this.callback = callback;
        this.scheduler = scheduler;
    }

    @Override
    public final void handle(CacheEvent event) {
        SuccessCallbackDisposable emitter = (SuccessCallbackDisposable) event;
        // A disposed emitter returns before anything is submitted to the store.
        if (emitter.isDisposed()) {
            return;
        }
        CacheStore store = this.owner;
        CacheStoreRequest request = new CacheStoreRequest(emitter, this.lock, this.key, this.scheduler, this.payload, this.callback);
        DisposableRefs.set(emitter, store.submit(request));
    }
}
