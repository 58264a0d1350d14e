/*
 * Handles a cache event by queuing work on a cache store and tying the returned handle to the
 * event's callback. An event whose callback is already disposed submits nothing. Otherwise a
 * GuardedAction carrying the callback, provider, both stored values, applicator and function is
 * submitted.
 */
package com.belrorix.camerakit.internal;

public final class ConsumerObserver2 implements EventHandler {
    public final CacheStore store;
    public final NetworkReachabilityProvider provider;
    public final Object first;
    public final Object second;
    public final Function3 callback;
    public final DefaultFilterApplicator2 applicator;

    public ConsumerObserver2(CacheStore cacheStore, NetworkReachabilityProvider implementation,
                             Object arg3, DefaultFilterApplicator2 consumer2, Object arg5,
                             Function3 function32) {

        this.store = cacheStore;
        this.provider = implementation;
        this.first = arg3;
        this.second = arg5;
        this.callback = function32;
        this.applicator = consumer2;
    }

    @Override
    public final void handle(CacheEvent cacheEvent) {
        // The cast throws ClassCastException for any other event type.
        SuccessCallbackDisposable successCallback = (SuccessCallbackDisposable) cacheEvent;
        if (successCallback.isDisposed()) {
            return;
        }

        CacheStore presenter = this.store;
        GuardedAction request = new GuardedAction(successCallback, this.provider, this.first, this.applicator, this.second,
                this.callback);

        ValueHolder3 disposable = presenter.submit(request);

        // The handle is kept in the callback, not in this handler, which holds no per-event state.
        DisposableHelper.set(successCallback, disposable);
    }
}
