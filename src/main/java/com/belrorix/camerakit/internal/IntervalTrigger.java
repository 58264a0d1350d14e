/*
 * Turns a RunningStatistics into a periodic stream: it ticks on the holder's timer scheduler every
 * period in unit and maps each tick through a StatisticsSampler bound to that statistics object.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalTrigger extends LambdaBase implements UnaryFunction {
    public final long period;
    public final TimeUnit unit;
    public final SchedulerHolder scheduler;

    public IntervalTrigger(long period, TimeUnit unit, SchedulerHolder scheduler) {
        super(1);
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object obj) {
        RunningStatistics lm = (RunningStatistics) obj;
        long p = this.period;
        // The initial delay equals the period, so with period 5 and SECONDS the first sample comes
        // at 5 s, then every 5 s.
        return Observable2.interval(p, p, unit, scheduler.timerScheduler.get()).map((new StatisticsSampler(lm))::apply);
    }
}
