/*
 * Maps a RunningStatistics value to a periodic interval stream on the clock's scheduler. Each tick
 * is mapped by a TimerTickMapper bound to those statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimedIntervalMapper extends LambdaBase implements Function3 {
    public final long period;
    public final TimeUnit timeUnit;
    public final DefaultAudioPlayer clock;

    public TimedIntervalMapper(long period, TimeUnit timeUnit, DefaultAudioPlayer clock) {
        super(1);
        this.period = period;
        this.timeUnit = timeUnit;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object o) {
        RunningStatistics idleCapacityStats = (RunningStatistics) o;
        long period = this.period;
        // The same period is passed as both the first and the repeating interval argument, so 5
        // with SECONDS gives 5 and 5. The scheduler is fetched fresh on every invoke.
        return Observable2.interval(period, period, this.timeUnit, this.clock.scheduler.get()).map((new TimerTickMapper(idleCapacityStats))::apply);
    }
}
