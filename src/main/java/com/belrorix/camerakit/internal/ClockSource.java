/*
 * A single stateless instance that reads System.currentTimeMillis.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The wall clock, read in the unit asked for.
 */
public final class ClockSource {
    public static final ClockSource INSTANCE = new ClockSource();

    public final long now(TimeUnit unit) {
        // Conversion truncates; for example, 1999 ms read in SECONDS gives 1.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
