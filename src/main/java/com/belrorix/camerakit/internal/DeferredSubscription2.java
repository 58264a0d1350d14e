/*
 * Handles a cache event by posting a LensPostSuccess to the cache store, unless the event's
 * subscriber is already disposed. The LensPostSuccess is built from the stored requester, both
 * arguments, the operator and the mapper. The handle returned by the post is then attached to the
 * subscriber.
 */
package com.belrorix.camerakit.internal;

public final class DeferredSubscription2 implements EventHandler {
    public final CacheStore dispatcher;
    public final ValueProvider3 requester;
    public final Object argument;
    public final Object argument2;
    public final Function3 mapper;
    public final SessionProcessor operator;

    public DeferredSubscription2(CacheStore cacheStore, ValueProvider3 valueProvider3, Object obj, SessionProcessor sessionProcessor, Object obj2, Function3 function3) {
        this.dispatcher = cacheStore;
        this.requester = valueProvider3;
        this.argument = obj;
        this.argument2 = obj2;
        this.mapper = function3;
        this.operator = sessionProcessor;
    }

    @Override // com.belrorix.camerakit.internal.EventHandler
    public final void handle(CacheEvent cacheEvent) {
        SuccessCallbackDisposable successCallbackDisposable = (SuccessCallbackDisposable) cacheEvent;
        // Already disposed subscribers are skipped, so no work is posted for them.
        if (successCallbackDisposable.isDisposed()) {
            return;
        }
        CacheStore cacheStore = this.dispatcher;
        LensPostSuccess lensPostSuccess = new LensPostSuccess(successCallbackDisposable, this.requester, this.argument, this.operator, this.argument2, this.mapper);
        // Serves only as a null check on the store before post is called.
        cacheStore.getClass();
        // Attaching the post handle to the subscriber lets a later disposal of the subscriber
        // reach the posted work.
        DisposableHelper.set(successCallbackDisposable, cacheStore.post(lensPostSuccess));
    }
}
