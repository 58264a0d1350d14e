/*
 * Maps running statistics to an interval stream on a fixed period. Both the initial delay and the
 * period equal the stored delay, and the scheduler is read from the provider's source at call
 * time. Each tick is mapped through a StatisticsUpdater bound to the given statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalMapper2 extends LambdaBase implements Function3 {

    public final long delay;
    public final TimeUnit unit;
    public final SchedulerProvider2 scheduler;

    public IntervalMapper2(long j, TimeUnit timeUnit, SchedulerProvider2 schedulerProvider2) {
        super(1);
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = schedulerProvider2;
    }


    @Override
    public final Object invoke(Object p1) {
        RunningStatistics runningStatistics = (RunningStatistics) p1;
        long j = this.delay;
        // Example: a delay of 500 in MILLISECONDS gives a first tick after 500 ms, then one every
        // 500 ms.
        Observable2 interval = Observable2.interval(j, j, this.unit, this.scheduler.source.get());

        StatisticsUpdater handler = new StatisticsUpdater(runningStatistics);

        return interval.map(handler::apply);
    }
}
