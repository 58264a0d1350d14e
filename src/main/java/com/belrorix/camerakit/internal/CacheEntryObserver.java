/*
 * Handles a cache event for one key. If the event's disposable is already disposed, the key's
 * entry is removed from the cache. Otherwise the pending flowable for the key is read under the
 * cache lock, and a chain is subscribed that handles the entry's result and runs an EvictionTask
 * for the key when it finishes. That subscription is stored in the event's disposable slot, and
 * null is stored when nothing is pending.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheEntryObserver implements EventHandler {
    public final long key;
    public final ValueProvider3 fallbackSupplier;
    public final Object payload;
    public final DefaultTracker executor;
    public final Object extra;
    public final Function1 onResult;
    public final CacheStore cache;

    public CacheEntryObserver(CacheStore cache, long key, ValueProvider3 fallbackSupplier, Object payload, DefaultTracker executor, Object extra, Function1 onResult) {
        this.cache = cache;
        this.key = key;
        this.fallbackSupplier = fallbackSupplier;
        this.payload = payload;
        this.extra = extra;
        this.onResult = onResult;
        this.executor = executor;
    }

    @Override 
    public final void handle(CacheEvent event) {
        SuccessCallbackDisposable success = (SuccessCallbackDisposable) event;
        if (success.isDisposed()) {
            CacheStore.removeEntry(this.cache, this.key);
            return;
        }
        if (!success.isDisposed()) {
            CacheStore cache = this.cache;
            ReentrantLock lock = cache.lock;
            long key = this.key;
            // The map read is guarded by the cache's lock, and finally releases the lock even if
            // the lookup throws.
            lock.lock();
            SerializedFlowable flowable;
            try {
                flowable = (SerializedFlowable) cache.pendingEntries.get(key);
            } finally {
                lock.unlock();
            }
            // With no pending flowable the slot is set to null and nothing is subscribed;
            // otherwise the EntryResultHandler receives every value the handler needs, and
            // doFinally attaches the EvictionTask for the same key.
            DisposableSlots.set(success, flowable != null ? new EntrySource(flowable).flatMap(new EntryResultHandler(this.cache, this.key, success, this.fallbackSupplier, this.payload, this.executor, this.extra, this.onResult)::handle).doFinally(new EvictionTask(this.cache, this.key)).subscribe() : null);
        } else {
            CacheStore.removeEntry(this.cache, this.key);
        }
    }
}
