/*
 * Accumulates elapsed uptime per thread. recordElapsed reads the start time stored in the calling
 * thread's slot, adds the difference to time and increments count, then clears the slot so each
 * start is counted once.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class ElapsedTimeTracker {
    public final boolean enabled;
    public final ThreadLocal<Long> start = new ThreadLocal<>();
    public final AtomicInteger time = new AtomicInteger(0);
    public final AtomicInteger count = new AtomicInteger(0);

    public ElapsedTimeTracker() {
        this.enabled = false;
    }

    public final void recordElapsed() {
        if (this.enabled) {
            Long startMillis = (Long) this.start.get();
            if (startMillis != null) {
                this.count.incrementAndGet();
                // The difference is cast to int; for example, a start of 1000 and an uptime of
                // 1250 add 250 ms.
                this.time.addAndGet((int) (Long.valueOf(SystemClock.uptimeMillis()).longValue() - startMillis.longValue()));
                this.start.set(null);
            }
        }
    }
}
