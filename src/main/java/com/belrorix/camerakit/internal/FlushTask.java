/*
 * Task that runs CacheStore.flush with the cache and delay captured at construction; it holds no
 * other state.
 */
package com.belrorix.camerakit.internal;

public final class FlushTask implements Task {
    public final CacheStore cache;
    public final long delayMillis;

    public FlushTask(CacheStore cache, long delayMillis) {
        this.cache = cache;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        CacheStore.flush(cache, delayMillis);
    }
}
