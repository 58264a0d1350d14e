/*
 * Handles a cache subscription event. If the subscriber is already disposed, the cache key is
 * released at once. Otherwise the entry for the key is read under the store lock. If an entry
 * exists, a chain built on it with CacheRetryMapper and CacheEntryCleanup for the same key is set
 * on the subscriber.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class SubscriptionHandler2 implements EventHandler {
    public final CacheStore cacheStore;
    public final long key;
    public final NetworkReachabilityProvider reachabilityProvider;
    public final Object payload;
    public final Object options;
    public final ExtensionRegistryProvider pipeline;
    public final TrackingFaceSubscriber trackingFaceSubscriber;

    public SubscriptionHandler2(CacheStore cacheStore, long j, NetworkReachabilityProvider networkReachabilityProvider, Object obj, TrackingFaceSubscriber trackingFaceSubscriber, Object obj2, ExtensionRegistryProvider extensionRegistryProvider) {
        this.cacheStore = cacheStore;
        this.key = j;
        this.reachabilityProvider = networkReachabilityProvider;
        this.payload = obj;
        this.options = obj2;
        this.pipeline = extensionRegistryProvider;
        this.trackingFaceSubscriber = trackingFaceSubscriber;
    }

    @Override
    public final void handle(CacheEvent cacheEvent) {
        // The event must be a SuccessCallbackDisposable, and its disposal state decides each
        // branch.
        SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) cacheEvent;
        if (disposable.isDisposed()) {
            // A disposed subscriber releases the key through the store and stops, with no lookup.
            CacheStore.release(cacheStore, key);
            return;
        }
        if (!disposable.isDisposed()) {
            CacheStore store = cacheStore;
            ReentrantLock reentrantLock = store.lock;
            long j = key;
            // Only the map read holds the lock; the chain is built after unlocking, so building it
            // never holds the store lock.
            reentrantLock.lock();
            SerializedFlowable entry;
            try {
                entry = (SerializedFlowable) store.entries.get(j);
            } finally {
                reentrantLock.unlock();
            }
            // With no entry for the key, null is set as the subscriber's disposable and no chain
            // is built.
            DisposableHelper.set(disposable,
                    entry != null
                    ? new mt5(entry).g1((new CacheRetryMapper(cacheStore,
                                    key,
                                    disposable,
                                    reachabilityProvider,
                                    payload, 
                                    trackingFaceSubscriber,
                                    options,
                            pipeline))::apply)
                            .y(new CacheEntryCleanup(
                                    cacheStore,
                                    key))
                            .z()
                    : null);
        } else {
            // Releases the key in the same way as the early return.
            CacheStore.release(cacheStore, key);
        }
    }
}
