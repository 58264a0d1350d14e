/*
 * Event handler that, on a cache event, subscribes a CacheLookupConsumer to the pending stream
 * kept under its key in a CacheStore. A disposed event releases the key immediately. For a live
 * event the pending SerializedFlowable is fetched under the store's lock, wrapped, and subscribed
 * with the consumer per item and a CacheLookupCleanup when it ends. The resulting subscription is
 * set on the event's disposable, so disposing the event also tears down the lookup.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheLookupHandler implements EventHandler {
    public final CacheStore cache;
    public final long key;
    public final Object callbackData, requestData;
    public final UnaryFunction mapper;
    public final NetworkReachabilityProvider request;
    public final LookupListener listener;

    public CacheLookupHandler(final CacheStore cache, final long key, final NetworkReachabilityProvider request, final Object requestData, final LookupListener listener, final Object callbackData, final UnaryFunction function) {
        this.cache = cache;
        this.key = key;
        this.request = request;
        this.requestData = requestData;
        this.callbackData = callbackData;
        this.mapper = function;
        this.listener = listener;
    }

    @Override
    public final void handle(final CacheEvent value) {
        // Casting fails with ClassCastException unless the event is a SuccessCallbackDisposable.
        final SuccessCallbackDisposable success = (SuccessCallbackDisposable) value;
        if (success.isDisposed()) {
            CacheStore.release(this.cache, this.key);
        } else if (!success.isDisposed()) {
            final CacheStore cache = this.cache;
            final ReentrantLock lock = cache.lock;
            final long param = this.key;
            // The lock guards only the map read and is dropped before subscribing, keeping
            // consumer callbacks outside it.
            lock.lock();
            final SerializedFlowable serializedFlowable;
            try {
                serializedFlowable = (SerializedFlowable) cache.pending.get(param);
            }
            finally {
                lock.unlock();
            }
            final Disposable2 disposable2;
            if (serializedFlowable != null) {
                disposable2 = new ObservableWrapper(serializedFlowable).doOnNext((new CacheLookupConsumer(this.cache, this.key, success, this.request, this.requestData, this.listener, this.callbackData, this.mapper))::accept).doFinally(new CacheLookupCleanup(this.cache, this.key)).subscribe();
            } else {
                // A missing pending stream leaves null in the disposable and subscribes nothing.
                disposable2 = null;
            }
            DisposableRefs.set(success, disposable2);
        } else {
            CacheStore.release(this.cache, this.key);
        }
    }
}
