/*
 * Task that, when run, evicts the entry for the stored long key from the captured CacheStore
 * through CacheStore.evict.
 */
package com.belrorix.camerakit.internal;

public final class CallbackRunnable implements Task {
    public final CacheStore target;
    public final long argument;

    public CallbackRunnable(CacheStore cacheStore, long key) {
        target = cacheStore;
        argument = key;
    }

    @Override
    public final void run() {
        CacheStore.evict(target, argument);
    }
}
