/*
 * Given a RunningStatistics value, builds a periodic Observable that ticks on the session
 * processor's scheduler. Each tick is mapped through a LongToValueMapperAlt bound to those
 * statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalFunction extends LambdaBase implements UnaryFunction {

    public final long period;
    public final TimeUnit unit;
    public final SessionProcessor scheduler;

    public IntervalFunction(long period, TimeUnit timeUnit, SessionProcessor sessionProcessor) {
        super(1);
        this.period = period;
        this.unit = timeUnit;
        this.scheduler = sessionProcessor;
    }

    @Override
    public final Object invoke(Object jobStatsValue) {
        RunningStatistics jobStats = (RunningStatistics) jobStatsValue;
        // The period serves as both the initial delay and the interval: with 500 ms, ticks arrive
        // at 500, 1000 and 1500 ms.
        return Observable2.interval(this.period, this.period, this.unit, this.scheduler.schedulers.scheduler()).map((new LongToValueMapperAlt(jobStats))::apply);
    }
}
