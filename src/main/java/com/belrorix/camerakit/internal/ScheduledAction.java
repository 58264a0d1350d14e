/*
 * Task that, when run, hands its stored target and timestamp to CacheStore.handleScheduled.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledAction implements Task {
    public final CacheStore target;
    public final long timestamp;

    public ScheduledAction(CacheStore target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        CacheStore.handleScheduled(this.target, this.timestamp);
    }
}
