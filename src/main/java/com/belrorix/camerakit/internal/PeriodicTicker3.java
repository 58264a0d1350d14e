/*
 * Function that takes RunningStatistics and returns a stream that ticks at a fixed period on the
 * scheduler from schedulerHolder. Each tick is mapped through ElapsedTimeMapper with those
 * statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class PeriodicTicker3 extends LambdaBase implements Function3 {
    public final SchedulerHolder schedulerHolder;
    public final long period;
    public final TimeUnit unit;

    public PeriodicTicker3(long period, TimeUnit timeUnit, SchedulerHolder schedulerHolder) {
        super(1);
        this.period = period;
        this.unit = timeUnit;
        this.schedulerHolder = schedulerHolder;
    }

    @Override
    public Object invoke(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        long period = this.period;
        // The period is used as both the first delay and the interval. Example: period 500
        // milliseconds gives ticks at 500, 1000, 1500 milliseconds.
        return Observable2.interval(period, period, unit, schedulerHolder.provider.get()).map(new ElapsedTimeMapper(runningStatistics)::apply);
    }
}
