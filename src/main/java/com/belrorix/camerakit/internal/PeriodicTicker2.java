/*
 * Maps a RunningStatistics to a periodic stream of mapped tick values, scheduled on the
 * applicator's computation scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class PeriodicTicker2 extends LambdaBase implements Func {
    public final long $delay;
    public final TimeUnit $unit;
    public final DefaultFilterApplicator scheduler;

    public PeriodicTicker2(long delay, TimeUnit timeUnit, DefaultFilterApplicator defaultFilterApplicator) {
        super(1);
        this.$delay = delay;
        this.$unit = timeUnit;
        this.scheduler = defaultFilterApplicator;
    }

    @Override // com.belrorix.camerakit.internal.Func
    public final Object apply(Object obj) {
        RunningStatistics it = (RunningStatistics) obj;
        long delay = this.$delay;
        // The initial delay equals the period: a delay of 5 seconds ticks at 5, 10 and 15 seconds.
        // LongValueMapper maps each tick count, bound to the given statistics.
        return Observable2.interval(delay, delay, this.$unit, this.scheduler.schedulers.computation()).map(new LongValueMapper(it)::apply);
    }
}
