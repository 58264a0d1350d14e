/*
 * Turns running statistics into a periodic stream. Ticks start after one period and repeat every
 * period on the scheduler read from the observer at each call. Each tick is mapped through a
 * SampleTickMapper built over those statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalSampler extends LambdaBase implements Function1 {
    public final long period;
    public final TimeUnit unit;
    public final TrackingFaceObserver scheduler;

    public IntervalSampler(long j, TimeUnit timeUnit, TrackingFaceObserver trackingFaceObserver) {
        super(1);
        this.period = j;
        this.unit = timeUnit;
        this.scheduler = trackingFaceObserver;
    }

    @Override
    public final Object invoke(Object obj) {
        RunningStatistics statistics = (RunningStatistics) obj;
        long j = this.period;
        return FeatureHost.interval(j, j, this.unit, this.scheduler.scheduler.get()).map((new SampleTickMapper(statistics))::apply);
    }
}
