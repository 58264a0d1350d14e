/*
 * Reacts to a cache event in one of two ways: it evicts the cache entry for its key, or it
 * subscribes to the pending stream stored under that key. A callback that is already disposed
 * leads straight to eviction. Otherwise the pending stream is read under the cache's lock and
 * flat-mapped through a MappedSourceObservable built from this handler's fields, with an
 * EvictionAction attached through doFinally. The resulting subscription, or null, is stored in the
 * callback through DisposableSlots.set.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheLockedSubscription implements EventHandler {
    public final CacheStore cache;
    public final long key;
    public final ValueProvider3 fallback;
    public final Object sourceHolder;
    public final Object scheduler;
    public final Function3 mapper;
    public final ValueTransformer converter;

    public CacheLockedSubscription(CacheStore cacheStore, long j, ValueProvider3 valueProvider3, Object obj, ValueTransformer valueTransformer, Object obj2, Function3 function3) {
        this.cache = cacheStore;
        this.key = j;
        this.fallback = valueProvider3;
        this.sourceHolder = obj;
        this.scheduler = obj2;
        this.mapper = function3;
        this.converter = valueTransformer;
    }

    @Override // com.belrorix.camerakit.internal.EventHandler
    public final void handle(CacheEvent cacheEvent) {
        // The cast assumes every event handed here is a SuccessCallbackDisposable; any other event
        // type throws ClassCastException.
        SuccessCallbackDisposable succeedCallback = (SuccessCallbackDisposable) cacheEvent;
        // An already disposed callback evicts the key and returns without reading the pending map.
        if (succeedCallback.isDisposed()) {
            CacheStore.evict(this.cache, this.key);
            return;
        }
        if (!succeedCallback.isDisposed()) {
            CacheStore cacheStore = this.cache;
            ReentrantLock reentrantLock = cacheStore.lock;
            long j = this.key;
            // Only the map lookup runs under the lock, and finally releases it before any
            // subscription work, so a failing get cannot leave the lock held.
            reentrantLock.lock();
            SerializedFlowable observable;
            try {
                observable = (SerializedFlowable) cacheStore.pending.get(j);
            } finally {
                reentrantLock.unlock();
            }
            // With no pending stream for the key, null is stored in the slot and no EvictionAction
            // is attached; otherwise the EvictionAction for this key is attached to the
            // flat-mapped chain.
            DisposableSlots.set(succeedCallback,
                    observable != null
                    ? new MaybeStream(observable).flatMap((new MappedSourceObservable(this.cache, this.key, succeedCallback, this.fallback, this.sourceHolder, this.converter, this.scheduler, this.mapper))::apply)
                            .doFinally(new EvictionAction(this.cache, this.key)).subscribe()
                    : null);
        } else {
            CacheStore.evict(this.cache, this.key);
        }
    }
}
