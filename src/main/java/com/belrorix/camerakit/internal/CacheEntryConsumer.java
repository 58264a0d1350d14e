/*
 * Handles a cache event for one keyed entry of a CacheStore. If the event's disposable is already
 * disposed, the entry is evicted. Otherwise the entry is looked up under the store's lock, and a
 * stream built from it is bound to that disposable. The constructor fields are forwarded unchanged
 * to CreateStreamAction, so the stream is made with the same cache, key, render pass, input, GL
 * handle, output and runner this handler was built with.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheEntryConsumer implements EventHandler {

    public final CacheStore cache;

    public final long key;

    public final ValueProvider3 renderPass;

    public final Object input;

    public final Object output;

    public final Function3 runner;

    public final GlHandle gl;

    public CacheEntryConsumer(CacheStore cache, long key, ValueProvider3 renderPass, Object input, GlHandle gl,
            Object output, Function3 runner) {
        this.cache = cache;
        this.key = key;
        this.renderPass = renderPass;
        this.input = input;
        this.output = output;
        this.runner = runner;
        this.gl = gl;
    }

    @Override // com.belrorix.camerakit.internal.EventHandler
    public final void handle(CacheEvent event) {
        // The event must be a SuccessCallbackDisposable; any other CacheEvent fails here with
        // ClassCastException.
        final SuccessCallbackDisposable userDisposable = (SuccessCallbackDisposable) event;
        if (userDisposable.isDisposed()) {
            CacheStore.evict(this.cache, this.key);
            return;
        }
        if (!userDisposable.isDisposed()) {
            CacheStore store = this.cache;
            ReentrantLock reentrantLock = store.lock;
            long entryKey = this.key;
            // Only the map read is done under the store lock, so the lock is not held while the
            // stream below is built or subscribed.
            reentrantLock.lock();
            SerializedFlowable namedCache;
            try {
                namedCache = (SerializedFlowable) store.entries.get(entryKey);
            } finally {
                reentrantLock.unlock();
            }
            // A missing entry stores null in the disposable's reference instead of subscribing.
            // Otherwise the subscription is held by the event's disposable, and CallbackRunnable
            // runs with the same cache and key once the stream finishes.
            DisposableRefs.set(
                    userDisposable,
                    namedCache != null
                            ? new CachedSource(namedCache)
                                    .flatMap(new CreateStreamAction(
                                            this.cache, this.key, userDisposable, renderPass, input, gl, output, runner)::apply)
                                    .doFinally(new CallbackRunnable(this.cache, this.key))
                                    .subscribe()
                            : null);
        } else {
            CacheStore.evict(this.cache, this.key);
        }
    }
}
