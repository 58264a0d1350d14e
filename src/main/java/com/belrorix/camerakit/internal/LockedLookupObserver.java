/*
 * Event handler for a cache store key. For a live callback it reads the store's entry under the
 * store lock. If an entry exists, it subscribes a chain that flat-maps the entry through
 * ResumeTaskFunction and recovers from errors through LensFallback, and that subscription replaces
 * whatever the callback held. A disposed callback releases the key in the store instead.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedLookupObserver implements EventHandler {
    public final CacheStore store;
    public final long key;
    public final ValueProvider3 onStart;
    public final Object fallbackValue;
    public final UnaryFunction onResult;
    public final Cache cache;
    public final Object input;

    public LockedLookupObserver(CacheStore cacheStore, long key, ValueProvider3 onStart, Object fallbackValue, Cache cache, Object input, UnaryFunction onResult) {
        this.store = cacheStore;
        this.key = key;
        this.onStart = onStart;
        this.fallbackValue = fallbackValue;
        this.input = input;
        this.onResult = onResult;
        this.cache = cache;
    }

    @Override
    public final void handle(CacheEvent event) {
        SuccessCallbackDisposable callback = (SuccessCallbackDisposable) event;
        if (!callback.isDisposed()) {
            if (!callback.isDisposed()) {
                CacheStore cacheStore = this.store;
                ReentrantLock reentrantLock = cacheStore.lock;
                long key = this.key;
                SerializedFlowable entry;
                // Only the map read is guarded. The subscription below is built after the lock has
                // been released.
                reentrantLock.lock();
                try {
                    entry = (SerializedFlowable) cacheStore.entries.get(key);
                } finally {
                    reentrantLock.unlock();
                }
                // When there is no entry, null is installed in the callback and the key is not
                // released on this path.
                DisposableRefs.replace(callback, entry != null ? new OptionalSource(entry).flatMap((new ResumeTaskFunction(this.store, this.key, callback, this.onStart, this.fallbackValue, this.cache, this.input, this.onResult))::apply).onErrorResume(new LensFallback(this.store, this.key)).subscribe() : null);
                return;
            }
            CacheStore.release(this.store, this.key);
            return;
        }
        // A callback disposed before handling releases the key, so the store does not keep it.
        CacheStore.release(this.store, this.key);
    }
}
