/*
 * Time source whose read returns System.nanoTime, a monotonic value suited to measuring elapsed
 * intervals.
 */
package com.belrorix.camerakit.internal;

public final class SystemNanoClock extends TimestampedSource {
    @Override
    public final long read() {
        int defaultValue = ClockDefaults.DEFAULT_VALUE;
        return System.nanoTime();
    }
}
