/*
 * Function that takes a RunningStatistics and returns an interval stream on the scheduler given by
 * the holder, mapping each tick through a ValueFromFunction built on that statistics object.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class PeriodicTicker extends LambdaBase implements Function3 {
    public final long period;
    public final TimeUnit unit;
    public final SchedulerHolder scheduler;

    public PeriodicTicker(long period, TimeUnit unit, SchedulerHolder scheduler) {
        super(1);
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object input) {
        RunningStatistics taskRunner = (RunningStatistics) input;
        long period = this.period;
        // The same period is passed as both of the first two interval arguments, and the scheduler
        // is fetched from its provider on each invocation rather than at construction.
        return Observable2.interval(period, period, this.unit, this.scheduler.schedulerProvider.get()).map((new ValueFromFunction(taskRunner))::invoke);
    }
}
