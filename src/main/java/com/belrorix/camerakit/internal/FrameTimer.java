/*
 * Timer that clears its last uptime stamp when flushed. The only constructor fixes enabled to
 * false, so flushTimer returns at its first check and lastUptimeMillis keeps its value.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

public final class FrameTimer
{
    public final boolean enabled;
    public long lastUptimeMillis;
    
    public final void flushTimer() {
        if (!this.enabled) {
            return;
        }
        if (this.lastUptimeMillis <= 0L) {
            return;
        }
        SystemClock.uptimeMillis();
        this.lastUptimeMillis = 0L;
    }
    
    public FrameTimer() {
        super();
        this.enabled = false;
    }
}
