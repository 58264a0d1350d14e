/*
 * Task that, when run, trims the given CacheStore using the timeout captured at construction; it
 * holds no other state.
 */
package com.belrorix.camerakit.internal;

public final class CacheEvictionTask implements Task {
    public final CacheStore store;
    public final long timeout;

    public CacheEvictionTask(CacheStore cacheStore, long j) {
        this.store = cacheStore;
        this.timeout = j;
    }

    @Override
    public final void run() {
        CacheStore.trim(this.store, this.timeout);
    }
}
