/*
 * Handles a cache event by attaching the cached entry's work to the event's disposable callback.
 * The entry is read under the store's lock, run through a cached lens loader, and converted to a
 * single. Errors in that chain go to a cleanup handler for the same entry. A disposed event
 * removes the entry from the store instead.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class TimedCallbackRunner implements EventHandler {
    public final CacheStore cacheStore;
    public final long entryId;
    public final Producer valueProducer;
    public final Object requestKey;
    public final Object requestTag;
    public final UnaryFunction callback;
    public final SubscriptionRegistry2 subscriptionRegistry;

    public TimedCallbackRunner(CacheStore cacheStore, long entryId, Producer valueProducer, Object requestKey, SubscriptionRegistry2 subscriptionRegistry, Object requestTag, UnaryFunction callback) {
        this.cacheStore = cacheStore;
        this.entryId = entryId;
        this.valueProducer = valueProducer;
        this.requestKey = requestKey;
        this.requestTag = requestTag;
        this.callback = callback;
        this.subscriptionRegistry = subscriptionRegistry;
    }

    @Override
    public final void handle(CacheEvent cacheEvent) {
        SuccessCallbackDisposable successCallbackDisposable = (SuccessCallbackDisposable) cacheEvent;
        if (successCallbackDisposable.isDisposed()) {
            // Once the event is disposed, no one will consume this entry, so it is removed.
            CacheStore.remove(this.cacheStore, this.entryId);
            return;
        }
        if (!successCallbackDisposable.isDisposed()) {
            CacheStore cacheStore = this.cacheStore;
            ReentrantLock reentrantLock = cacheStore.lock;
            long entryId = this.entryId;
            // The lock covers only the map lookup, and the flowable found is used after unlocking.
            reentrantLock.lock();
            SerializedFlowable serializedFlowable;
            try {
                serializedFlowable = (SerializedFlowable) cacheStore.entries.get(entryId);
            } finally {
                reentrantLock.unlock();
            }
            // A missing entry replaces the disposable's resource with null, so nothing is attached
            // to the event.
            DisposableUtils.replace(successCallbackDisposable, serializedFlowable != null ? new DeferredSource(serializedFlowable).flatMap(new CachedLensLoader(this.cacheStore, this.entryId, successCallbackDisposable, this.valueProducer, this.requestKey, this.subscriptionRegistry, this.requestTag, this.callback)::load).onErrorResumeNext(new CleanupHandler(this.cacheStore, this.entryId)).toSingle() : null);
        } else {
            CacheStore.remove(this.cacheStore, this.entryId);
        }
    }
}
