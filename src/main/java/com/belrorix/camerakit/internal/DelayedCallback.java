/*
 * Task that, when run, passes the stored core and delay to CacheStore.schedule.
 */
package com.belrorix.camerakit.internal;

public final class DelayedCallback implements Task {

    public final CacheStore core;
    public final long delayMs;

    public DelayedCallback(CacheStore core, long delayMs) {
       this.core = core;
       this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        CacheStore.schedule(core, delayMs);
    }
}
