/*
 * Turns running statistics into a periodic stream. The first tick comes after one period and later
 * ticks follow every period, on the applicator's scheduler fetched at each call. Each tick is
 * mapped through an IntervalTickMapper over those statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalTicker extends LambdaBase implements Function1 {
    public final long period;
    public final TimeUnit unit;
    public final FilterApplicator scheduler;

    public IntervalTicker(long j, TimeUnit timeUnit, FilterApplicator scheduler) {
        super(1);
        this.period = j;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object obj) {
        RunningStatistics statistics = (RunningStatistics) obj;
        long j = this.period;
        return FeatureHost.interval(j, j, this.unit, this.scheduler.scheduler.get()).map((new IntervalTickMapper(statistics))::apply);
    }
}
