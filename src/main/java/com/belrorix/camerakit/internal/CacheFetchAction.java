/*
 * Handles a cache event that must be a SuccessCallbackDisposable. A disposed event only evicts the
 * entry keyed by timeMs. Otherwise the subject stored under that key is read under the store's
 * lock. If a subject is found, it is flat-mapped through a CreateSourceFunction carrying the
 * callbacks, default and null values, with errors routed to CacheErrorHandler. The resulting
 * completable is bound to the disposable.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheFetchAction implements EventHandler {

    public final CacheStore cache;
    public final long timeMs;
    public final NetworkReachabilityProvider onExpire;
    public final Object defaultValue;
    public final Object nullValue;
    public final ExtensionRegistryProvider onNull;
    public final Dispatcher key;

    public CacheFetchAction(CacheStore cache, long timeMs, NetworkReachabilityProvider onExpire, Object defaultValue, Dispatcher key, Object nullValue, ExtensionRegistryProvider onNull) {
        this.cache = cache;
        this.timeMs = timeMs;
        this.onExpire = onExpire;
        this.defaultValue = defaultValue;
        this.nullValue = nullValue;
        this.onNull = onNull;
        this.key = key;
    }

    @Override
    public final void handle(CacheEvent event) {
        SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) event;
        if (disposable.isDisposed()) {
            CacheStore.evict(this.cache, this.timeMs);
            return;
        }
        if (!disposable.isDisposed()) {
            CacheStore store = this.cache;
            ReentrantLock lock = store.lock;
            long timeMs = this.timeMs;
            // The read holds the store's ReentrantLock, and unlock sits in finally so a throwing
            // get cannot leave the lock held.
            lock.lock();
            CacheSubject subject;
            try {
                subject = (CacheSubject) store.subjects.get(timeMs);
            } finally {
                lock.unlock();
            }
            // When no subject exists for the key, null is bound in place of a completable.
            CompletionBinder.bind(disposable,
                    subject != null
                    ? new SourceWrapper(subject).flatMap((new CreateSourceFunction(this.cache, this.timeMs, disposable, onExpire, defaultValue, key, nullValue, onNull))::apply).onError(new CacheErrorHandler(this.cache, this.timeMs)).toCompletable()
                    : null);
        } else {
            CacheStore.evict(this.cache, this.timeMs);
        }
    }
}
