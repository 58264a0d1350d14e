/*
 * Function that maps a RunningStatistics to an interval stream on a scheduler taken from the
 * holder. Each tick is mapped through a StatisticsUpdater bound to those statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class StatisticsIntervalFunction extends Lambda implements Function1 {

    public final long period;
    public final TimeUnit unit;
    public final SchedulerHolder schedulerHolder;

    public StatisticsIntervalFunction(long j, TimeUnit timeUnit, SchedulerHolder schedulerHolder) {
        super(1);
        this.period = j;
        this.unit = timeUnit;
        this.schedulerHolder = schedulerHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        long j = this.period;
        // The period serves as both the initial delay and the spacing: with 5 seconds, the first
        // tick comes after 5 s and then every 5 s. The scheduler is fetched anew on each call.
        return Observable2.interval(j, j, this.unit, this.schedulerHolder.schedulerProvider.get()).map((new StatisticsUpdater(runningStatistics))::update);
    }
}
