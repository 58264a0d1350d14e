/*
 * Timestamp source whose read returns the converter's toMillis result for TimeUnit.NANOSECONDS,
 * taken fresh on every call.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class NanoClockTicker extends TimestampedSource {
    public final TimeoutConverter clock;

    public NanoClockTicker(TimeoutConverter clock) {
        this.clock = clock;
    }

    @Override
    public final long read() {
        return clock.toMillis(TimeUnit.NANOSECONDS);
    }
}
