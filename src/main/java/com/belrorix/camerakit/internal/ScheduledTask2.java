/*
 * Mutable holder pairing a lock object with a pending ScheduledFuture and a retry counter that
 * starts at zero.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTask2 {
    public final Object lock;
    public ScheduledFuture<?> future;
    public int retryCount;

    public ScheduledTask2(Object obj) {
        this.lock = obj;
    }
}
