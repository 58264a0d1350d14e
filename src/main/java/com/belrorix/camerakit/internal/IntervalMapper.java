/*
 * Maps a RunningStatistics to an Observable2 that ticks every period in timeUnit on the tracker's
 * scheduler, turning each tick into a value through StatisticsSupplier over that statistics
 * object.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalMapper extends LambdaBase implements Function3 {
    public final DefaultTracker scheduler;
    public final long period;
    public final TimeUnit timeUnit;

    public IntervalMapper(long period, TimeUnit timeUnit, DefaultTracker tracker) {
        super(1);
        this.period = period;
        this.timeUnit = timeUnit;
        this.scheduler = tracker;
    }

    @Override
    public final Object invoke(Object obj) {
        RunningStatistics statistics = (RunningStatistics) obj;
        long period = this.period;
        // period is passed as both of the first two interval arguments; the scheduler is fetched
        // afresh on every invoke.
        return Observable2.interval(period, period, this.timeUnit, this.scheduler.scheduler.get()).map(new StatisticsSupplier(statistics)::apply);
    }
}
