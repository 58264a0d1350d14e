/*
 * Task that, when run, calls CacheStore.releaseAt with the owner and the timestamp fixed at
 * construction.
 */
package com.belrorix.camerakit.internal;

public final class DelayedRelease implements Task {
    public final CacheStore owner;
    public final long timestamp;

    public DelayedRelease(CacheStore owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        CacheStore.releaseAt(this.owner, this.timestamp);
    }
}
