/*
 * Keeps a running count, minimum, maximum, mean and sum of squared deviations using Welford's
 * update. invoke turns them into a Statistic that includes the sample standard deviation.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

public final class RunningStatistics implements Function0 {
    public long count;
    public double m2;
    public double max;
    public double mean;
    public double min;

    public final void add(double value) {
        double newM2;
        long newCount = this.count + 1;
        this.count = newCount;
        // The first value sets min, max and mean, so the zero defaults of those fields never enter
        // a comparison.
        if (newCount == 1) {
            this.min = value;
            this.max = value;
            this.mean = value;
            newM2 = 0.0d;
        } else {
            if (value < this.min) {
                this.min = value;
            }
            if (value > this.max) {
                this.max = value;
            }
            double prevMean = this.mean;
            double prevM2 = this.m2;
            double diff = value - prevMean;
            // For example, adding 2 and then 4 gives a mean of 3 and m2 = (4-3)*(4-2) = 2.
            double newMean = diff / newCount + prevMean;
            this.mean = newMean;
            newM2 = (value - newMean) * diff + prevM2;
        }
        this.m2 = newM2;
    }

    @Override
    public final Statistic invoke() {
        double variance;
        long j = this.count;
        double var = 0.0d;
        if (j > 1) {
            double d = this.m2;
            // Dividing by count-1 gives the sample variance. With the values 2 and 4 it is 2, so
            // the deviation is about 1.414, and with one value or none the variance is 0.
            variance = d / ((double) (j - 1));
        } else {
            variance = 0.0d;
        }
        double min = this.min;
        double max = this.max;
        if (this.count > 0) {
            var = this.mean;
        }
        return new Statistic(min, max, var, Math.sqrt(variance), this.count);
    }
}
