/*
 * Defers a cache eviction: run passes the stored cache and timestamp to CacheStore.evict whenever
 * the task executes.
 */
package com.belrorix.camerakit.internal;

public final class EvictionTask implements Task {
    public final CacheStore cache;
    public final long timestamp;

    public EvictionTask(CacheStore cacheStore, long timestamp) {
        this.cache = cacheStore;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        CacheStore.evict(this.cache, this.timestamp);
    }
}
