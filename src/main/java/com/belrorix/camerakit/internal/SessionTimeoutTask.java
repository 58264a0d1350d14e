/*
 * Task that, when run, completes the entry with the stored timeout value in its CacheStore,
 * through the same call that DefaultTracker.traceWithId makes when the store is disabled.
 */
package com.belrorix.camerakit.internal;

public final class SessionTimeoutTask implements cc0 {
    public final CacheStore engine;
    public final long timeout;

    public SessionTimeoutTask(CacheStore engine, long timeout) {
        this.engine = engine;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        CacheStore.complete(this.engine, this.timeout);
    }
}
