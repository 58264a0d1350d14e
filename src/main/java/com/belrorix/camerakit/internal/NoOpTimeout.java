/*
 * Timeout policy that never expires: setting a deadline or a timeout changes nothing and returns
 * this instance, and the reached check never throws.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends TimeoutPolicy {
    @Override
    public final TimeoutPolicy deadlineNanoTime(long deadline) {
        return this;
    }

    @Override
    public final TimeoutPolicy timeout(long timeout, TimeUnit timeUnit) {
        NullChecks.checkNotNullParameter(timeUnit, "unit");
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
