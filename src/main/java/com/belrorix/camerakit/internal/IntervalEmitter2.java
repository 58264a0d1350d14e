/*
 * Function that turns a RunningStatistics object into a periodic stream that reads it on each tick
 * of an interval timer.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalEmitter2 extends LambdaBase implements Function3 {
    public final long period;
    public final TimeUnit unit;
    public final DefaultPerformanceMonitor monitor;
    public IntervalEmitter2(long period, TimeUnit unit, DefaultPerformanceMonitor defaultPerformanceMonitor) {
        super(1);
        this.period = period;
        this.unit = unit;
        this.monitor = defaultPerformanceMonitor;
    }

    @Override
    public final Object invoke(Object it) {
        RunningStatistics statistics = (RunningStatistics) it;
        long period = this.period;
        // The same period serves as both the initial delay and the interval, so with period 5 and
        // SECONDS the first reading comes after 5 seconds and then every 5; the scheduler is
        // fetched from the monitor on each call.
        return Observable2.interval(period, period, unit, monitor.statisticsSource.get()).map(new StatisticsReader(statistics)::read);
    }
}
