/*
 * First-order low-pass filter over 3D samples taken at uneven times. The cutoff f sets the time
 * constant RC = 1/(2πf). Each update blends the new sample with the previous output by alpha =
 * dt/(RC + dt), where dt is the timestamp gap in nanoseconds times timeScale, converted to
 * seconds.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class LowPassFilter {
    public final double timeConstant;
    public int sampleCount;
    public long lastTimestamp;
    public final Vec3 smoothed;
    public final Vec3 filtered;

    public final void update(Vec3 sample, long timestamp, double timeScale) {
        // The first sample is copied as is, because there is no earlier timestamp to measure a gap
        // from.
        if (++this.sampleCount == 1) {
            this.filtered.x = sample.x;
            this.filtered.y = sample.y;
            this.filtered.z = sample.z;
        } else {
            double scalar = timeScale * (double)(timestamp - this.lastTimestamp) * inverseNanosPerSecond;
            // Example: a 1 Hz cutoff gives RC ≈ 0.159 s, and a 16 ms gap with timeScale 1 gives
            // alpha ≈ 0.016/0.175 ≈ 0.091.
            double smoothingFactor = scalar / (this.timeConstant + scalar);
            this.filtered.scale(1.0D - smoothingFactor);
            this.smoothed.x = sample.x;
            this.smoothed.y = sample.y;
            this.smoothed.z = sample.z;
            this.smoothed.scale(smoothingFactor);
            this.filtered.set(this.filtered.x + this.smoothed.x, this.filtered.y + this.smoothed.y, this.filtered.z + this.smoothed.z);
        }

        this.lastTimestamp = timestamp;
    }

    public LowPassFilter(double cutoffFrequency) {
        super();
        this.filtered = new Vec3();
        this.smoothed = new Vec3();
        this.timeConstant = 1.0D / (cutoffFrequency * 6.283185307179586D);
    }

    public static final double inverseNanosPerSecond;

    static {
        double nanosPerSecond = (double) TimeUnit.NANOSECONDS.convert(1L, TimeUnit.SECONDS);
        inverseNanosPerSecond = 1.0D / nanosPerSecond;
    }
}
