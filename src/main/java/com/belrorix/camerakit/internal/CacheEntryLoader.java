/*
 * Handles a cache event for one key. If the event's disposable is already disposed, the key is
 * released at once. Otherwise the loader reads the in-flight flowable for that key under the
 * store's lock. It then subscribes a Maybe chain that flatMaps through RetryOnErrorFunction3 and
 * releases the key when the chain finishes. The resulting subscription is stored in the
 * disposable, so disposing the disposable also ends the chain.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheEntryLoader implements EventHandler {

    public final CacheStore cache;
    public final ValueProvider3 request;
    public final Object payload;
    public final Object extra;
    public final Function3 mapper;

    /**
     * Serves as the key for the in-flight lookup and for every release call.
     */
    public final long timestamp;
    public final FilterApplicator scheduler;

    public CacheEntryLoader(CacheStore cache, long countForKey, ValueProvider3 valueProvider, Object any, FilterApplicator scheduler, Object extra, Function3 function) {
        super();
        this.cache = cache;
        this.timestamp = countForKey;
        this.request = valueProvider;
        this.payload = any;
        this.extra = extra;
        this.mapper = function;
        this.scheduler = scheduler;
    }

    @Override
    public final void handle(CacheEvent event) {
        final SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) event;
        if (disposable.isDisposed()) {
            cache.release(cache, this.timestamp);
        } else if (!disposable.isDisposed()) {
            final CacheStore store = cache;
            final ReentrantLock lock = store.lock;
            final long key = this.timestamp;
            // The lock guards only the map read; the subscription below is built after the lock is
            // released.
            lock.lock();

            SerializedFlowable flowable;
            try {
                flowable = (SerializedFlowable) store.inFlight.get(key);
            } finally {
                lock.unlock();
            }

            // When no flowable is in flight, null is placed into the disposable instead of a
            // subscription.
            DisposableHelper.replace(disposable, flowable != null
                    ? (new Maybe(flowable)).flatMap(new RetryOnErrorFunction3(cache, this.timestamp, disposable, request, payload, scheduler, extra, mapper)::apply).doFinally(new CacheReleaseAction(cache, this.timestamp)).subscribe()
                    : null);
        } else {
            cache.release(cache, this.timestamp);
        }
    }
}
