/*
 * Runnable task that, when run, tells its CacheStore that the operation keyed by the stored
 * timestamp has finished.
 */
package com.belrorix.camerakit.internal;

public final class CacheStoreTask implements Task {
    public final CacheStore store;
    public final long timestamp;

    public CacheStoreTask(CacheStore store, long timestamp) {
        this.store = store;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        CacheStore.finishOperation(store, this.timestamp);
    }
}
