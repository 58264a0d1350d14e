/*
 * Turns a RunningStatistics value into a periodic stream. It calls Observable2.interval with
 * period as both of its first two arguments, on a scheduler fetched from schedulerProvider at each
 * invoke. Each tick is mapped by an ElapsedTimeMapper2 bound to those statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalTicker2 extends LambdaBase implements Function3 {
    public final long period;
    public final TimeUnit unit;
    public final SchedulerProvider schedulerProvider;

    public IntervalTicker2(
            long period,
            TimeUnit unit,
            SchedulerProvider schedulerProvider
    ) {
        super(1);
        this.period = period;
        this.unit = unit;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object invoke(Object o) {
        RunningStatistics earlyStatistics = (RunningStatistics) o;
        long period = this.period;
        return Observable2.interval(period, period, unit, schedulerProvider.schedulers.get())
                .map((new ElapsedTimeMapper2(earlyStatistics))::apply);
    }
}
