/*
 * Handles a cache event for one key. A disposed event just releases the key; otherwise the entry
 * stored under the key starts a load pipeline, and that pipeline's handle is attached to the
 * event.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedLoadSubscriber implements EventHandler {
    public final CacheStore cacheStore;
    public final long key;
    public final ValueProvider3 valueProvider;
    public final Object argument;
    public final Object fallback;
    public final UnaryFunction mapper;
    public final CacheLoader loader;

    public LockedLoadSubscriber(CacheStore cacheStore, long key, ValueProvider3 valueProvider, Object argument, CacheLoader loader, Object fallback, UnaryFunction mapper) {
        this.cacheStore = cacheStore;
        this.key = key;
        this.valueProvider = valueProvider;
        this.argument = argument;
        this.fallback = fallback;
        this.mapper = mapper;
        this.loader = loader;
    }

    @Override
    public final void handle(CacheEvent cacheEvent) {
        SuccessCallbackDisposable event = (SuccessCallbackDisposable) cacheEvent;
        if (event.isDisposed()) {
            CacheStore.release(this.cacheStore, this.key);
            return;
        }
        if (!event.isDisposed()) {
            CacheStore store = this.cacheStore;
            // The store lock guards only the map read and is released in finally before any
            // loading starts, so a loader never runs while holding it.
            ReentrantLock lock = store.lock;
            long key = this.key;
            lock.lock();
            CacheEntry cached;
            try {
                cached = (CacheEntry) store.entries.get(key);
            } finally {
                lock.unlock();
            }
            // A found entry is mapped through CacheLoadFunction, which receives the event,
            // provider, argument, loader, fallback and mapper. CacheLoadCleanup runs with the
            // store and key when the pipeline ends. With no entry, the event's disposable is set
            // to null.
            DisposableUtil.set(event,
                    cached != null
                    ? new WrappedObservable(cached).map((new CacheLoadFunction(this.cacheStore, this.key, event, valueProvider, argument, loader, fallback, mapper))::load)
                            .doFinally(new CacheLoadCleanup(this.cacheStore, this.key))
                            .start()
                    : null);
        } else {
            CacheStore.release(this.cacheStore, this.key);
        }
    }
}
