/*
 * Reacts to a cache event in one of two ways: it evicts the owner's entry for this key, or it
 * starts a one-shot load for that key. When the event is still live, it reads the entry under the
 * store's lock and chains a DeferredCallFunction built from the stored arguments onto it. It then
 * installs the resulting subscription into the event's disposable, and SessionTimeoutTask runs
 * when that chain ends.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

// injects its dependencies into DeferredCallFunction
    public final class ConnectionHandler implements EventHandler {
        public final long key;
        public final CacheStore owner;
        public final Object input;
        public final Object options;
        public final ComplexEffectChecker config;
        public final ValueProvider3 source;
        public final Function1 mapper;

        public ConnectionHandler( 
            CacheStore owner,
            long key,
            ValueProvider3 source,
            Object input,
            ComplexEffectChecker config,
            Object options,
            Function1 mapper)
        {
            this.owner = owner;
            this.key = key;
            this.source = source;
            this.input = input;
            this.options = options;
            this.mapper = mapper;
            this.config = config;
        }

        @Override
        public final void handle(CacheEvent lifecycleDisposable) {
            SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) lifecycleDisposable;
            // A disposed event gets no work, and the key's cache entry is evicted instead.
            if (disposable.isDisposed()) {
                CacheStore.evict(owner,key);
            } else if (!disposable.isDisposed()) {
                CacheStore store = owner;
                ReentrantLock lock = store.lock;
                long entryKey = key;
                // The lock covers only the map read and is released before the chain is built and
                // subscribed.
                lock.lock();

                SerializedFlowable entry;
                try {
                    entry = (SerializedFlowable) store.entries.get(entryKey);
                } finally {
                    lock.unlock();
                }

                // If no entry is found, null is installed and no load starts for this key.
                DisposableHelper.set(disposable, entry != null ?
                    (new Maybe(entry)).flatMap(
                        (new DeferredCallFunction(owner, key, disposable, source, input, config, options, mapper))::apply)
                    .doFinally(new SessionTimeoutTask( owner, key))
                    .subscribe() : null);
            } else {
                CacheStore.evict(owner,key);
            }
        }
    }
