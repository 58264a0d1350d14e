/*
 * Reacts to a cache load event for one key of a CacheStore. A disposed emitter cancels that key's
 * load. Otherwise the subject cached under the key is looked up, and a chain through
 * CacheLoadMapper and CacheCleanupAction is subscribed on it and bound to the emitter. The store's
 * lock guards only the map lookup; mapping and subscribing run after it is released.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheLoadSubscriber implements EventHandler {
    public final CacheStore owner;
    public final long key;
    public final ValueProvider3 lock;
    public final Object cookie;
    public final Object payload;
    public final Function3 callback;
    public final NetworkReset scheduler;

    public CacheLoadSubscriber(CacheStore owner, long key, ValueProvider3 lock, Object cookie, NetworkReset scheduler, Object payload, Function3 callback) {
        this.owner = owner;
        this.key = key;
        this.lock = lock;
        this.cookie = cookie;
        this.payload = payload;
        this.callback = callback;
        this.scheduler = scheduler;
    }

    @Override
    public final void handle(CacheEvent event) {
        // The event must be a SuccessCallbackDisposable; any other type throws ClassCastException
        // here.
        SuccessCallbackDisposable emitter = (SuccessCallbackDisposable) event;
        if (emitter.isDisposed()) {
            CacheStore.cancelLoad(this.owner, this.key);
            return;
        }
        if (!emitter.isDisposed()) {
            CacheStore store = this.owner;
            ReentrantLock reentrantLock = store.lock;
            long key = this.key;
            // The lock is held just around store.entries.get and released in finally, so a
            // throwing lookup cannot leave it held.
            reentrantLock.lock();
            AudioSubject subject;
            try {
                subject = (AudioSubject) store.entries.get(key);
            } finally {
                reentrantLock.unlock();
            }
            // With no subject under the key, null is stored on the emitter and no chain starts.
            DisposableRefs.set(emitter,
                    subject != null
                    ? new SubjectSource(subject).flatMap((new CacheLoadMapper(this.owner, this.key, emitter, this.lock, this.cookie, this.scheduler, this.payload, this.callback))::apply).doFinally(new CacheCleanupAction(this.owner, this.key)).subscribe()
                    : null);
        } else {
            CacheStore.cancelLoad(this.owner, this.key);
        }
    }
}
