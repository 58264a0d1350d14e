/*
 * Function that turns a RunningStatistics into a periodic stream. The stream is an interval that
 * first fires after one period and then every period in the given unit, on the scheduler's timer.
 * Each tick is mapped through a LongSourceMapper that holds those statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalTimerFunction extends LambdaBase implements ExtensionRegistryProvider {
    public final long period;
    public final TimeUnit unit;
    public final ComplexEffectChecker scheduler;

    public IntervalTimerFunction(long period, TimeUnit unit, ComplexEffectChecker scheduler) {
        super(1);
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(final Object p1) {
        RunningStatistics statistics = (RunningStatistics) p1;
        // The timer is fetched from the scheduler on every invoke.
        return Observable2.interval(period, period, unit, scheduler.timer.get()).map(new LongSourceMapper(statistics)::apply);
    }
}
