/*
 * Handles a cache event for one key of a CacheStore. If the event's disposable is already
 * disposed, it evicts the key. Otherwise it reads the key's SerializedFlowable under the store
 * lock and binds the disposable to a pipeline built from that flowable with LensRequestLambda and
 * FlushTask.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class ConnectionResolver implements EventHandler {
    public final CacheStore owner;
    public final long key;
    public final ValueProvider3 provider;
    public final Object first;
    public final Object second;
    public final UnaryFunction mapper;
    public final ResultConsumer consumer;

    public ConnectionResolver(CacheStore cacheStore, long key, ValueProvider3 valueProvider3, Object obj, ResultConsumer resultConsumer, Object obj2, UnaryFunction function) {
        this.owner = cacheStore;
        this.key = key;
        this.provider = valueProvider3;
        this.first = obj;
        this.second = obj2;
        this.mapper = function;
        this.consumer = resultConsumer;
    }

    @Override // com.belrorix.camerakit.internal.EventHandler
    public final void handle(CacheEvent cacheEvent) {
        // Every event given to this handler must be a SuccessCallbackDisposable, or the cast
        // throws ClassCastException.
        SuccessCallbackDisposable successCallbackDisposable = (SuccessCallbackDisposable) cacheEvent;
        // When the subscription was disposed before handling, the entry is evicted and no pipeline
        // is built.
        if (successCallbackDisposable.isDisposed()) {
            CacheStore.evict(this.owner, this.key);
            return;
        }
        if (successCallbackDisposable.isDisposed()) {
            CacheStore.evict(this.owner, this.key);
            return;
        }
        CacheStore cacheStore = this.owner;
        ReentrantLock reentrantLock = cacheStore.lock;
        long key = this.key;
        // The lock covers only the map read; the pipeline is built and subscribed after the lock
        // is released.
        reentrantLock.lock();
        SerializedFlowable flowable;
        try {
            flowable = (SerializedFlowable) cacheStore.entries.get(key);
        } finally {
            reentrantLock.unlock();
        }
        // With no entry for the key, null goes into the disposable slot. Otherwise the
        // subscription to the switchMap pipeline, fed by LensRequestLambda and given FlushTask for
        // this key through doFinally, goes into that slot.
        DisposableHelper.set(successCallbackDisposable, flowable != null ? new SourceWrapper(flowable).switchMap(new LensRequestLambda(this.owner, this.key, successCallbackDisposable, this.provider, this.first, this.consumer, this.second, this.mapper)::apply).doFinally(new FlushTask(this.owner, this.key)).subscribe() : null);
    }
}
