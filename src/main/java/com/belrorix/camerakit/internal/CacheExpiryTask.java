/*
 * Task that, when run, evicts the cache entry keyed by timeMs through CacheStore.evict.
 */
package com.belrorix.camerakit.internal;

public final class CacheExpiryTask implements Task {

    public final CacheStore cache;
    public final long timeMs;

    public CacheExpiryTask(CacheStore cache, long timeMs) {
        this.cache = cache;
        this.timeMs = timeMs;
    }

    @Override
    public final void run() {
        CacheStore.evict(this.cache, this.timeMs);
    }
}
