/*
 * Function that turns a RunningStatistics into an interval stream, sampling it every period in the
 * given unit on the configured scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class PeriodicSignalMapper extends LambdaBase implements Function3 {
    public final long period;
    public final TimeUnit timeUnit;
    public final SchedulerConfig scheduler;

    public PeriodicSignalMapper(long period, TimeUnit timeUnit, SchedulerConfig scheduler) {
        super(1);
        this.period = period;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object f0) {
        RunningStatistics preFrameProcessedLatencyMs = (RunningStatistics) f0;
        // The first tick comes after one full period, so a period of 5 seconds samples at 5, 10
        // and 15 seconds; scheduler.schedulers.get() is read on every invoke.
        return Observable2.interval(period, period, timeUnit, scheduler.schedulers.get())
            .map(new StatisticsSampler(preFrameProcessedLatencyMs)::sample);
    }
}
