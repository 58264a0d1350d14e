/*
 * Counterpart of LockedLoadSubscriber that loads with a SubscriptionRegistry in place of a
 * CacheLoader; a disposed event releases the key and returns at once.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedLoadSubscriberAlt implements EventHandler {
    public final CacheStore cacheStore;
    public final long key;
    public final ValueProvider3 valueProvider;
    public final Object argument;
    public final Object fallback;
    public final UnaryFunction mapper;
    public final SubscriptionRegistry registry;

    public LockedLoadSubscriberAlt(CacheStore cacheStore, long key, ValueProvider3 valueProvider, Object argument, SubscriptionRegistry registry, Object fallback, UnaryFunction mapper) {
        this.cacheStore = cacheStore;
        this.key = key;
        this.valueProvider = valueProvider;
        this.argument = argument;
        this.fallback = fallback;
        this.mapper = mapper;
        this.registry = registry;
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
            ReentrantLock lock = store.lock;
            long key = this.key;
            // Locking covers only the lookup of the key in store.entries, and the unlock sits in
            // finally so a failing get still frees the lock.
            lock.lock();
            CacheEntry cached;
            try {
                cached = (CacheEntry) store.entries.get(key);
            } finally {
                lock.unlock();
            }
            // The started pipeline maps the entry through RegistryLoadFunction and becomes the
            // event's disposable. RegistryLoadCleanup runs with the store and key when the
            // pipeline finishes, and an absent entry leaves the disposable set to null.
            DisposableUtil.set(event,
                    cached != null
                    ? new WrappedObservable(cached).map((new RegistryLoadFunction(this.cacheStore, this.key, event, valueProvider, argument, registry, fallback, mapper))::load)
                            .doFinally(new RegistryLoadCleanup(this.cacheStore, this.key))
                            .start()
                    : null);
        } else {
            CacheStore.release(this.cacheStore, this.key);
        }
    }
}
