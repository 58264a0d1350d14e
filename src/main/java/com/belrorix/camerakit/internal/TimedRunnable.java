/*
 * Deferred call to CacheStore.expire for one owner, carrying the timestamp fixed at construction
 * rather than the time the task runs.
 */
package com.belrorix.camerakit.internal;

public final class TimedRunnable implements RunnableTask {
    public final CacheStore owner;
    public final long      timestamp;

    public TimedRunnable(final CacheStore owner, final long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    /** {@inheritDoc} */

    @Override public final void run() {
        CacheStore.expire(owner, timestamp);
    }
}
