/*
 * Turns running statistics into a periodic tick stream that ends according to a predicate built
 * from those statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class PeriodicTimerFunction extends LambdaBase implements Function3 {
    public final long period;
    public final SchedulerWrapper scheduler;
    public final TimeUnit timeUnit;

    public PeriodicTimerFunction(long period, TimeUnit timeUnit, SchedulerWrapper scheduler) {
        super(1);
        this.period = period;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object obj) {
        RunningStatistics statistics = (RunningStatistics) obj;
        long period = this.period;
        // The period is passed for both timing arguments. The scheduler is read from the wrapper
        // on each invocation rather than at construction.
        return Observable2.interval(period, period, this.timeUnit, this.scheduler.delegate.get()).takeUntil((new ProviderCallFunction(statistics))::apply);
    }
}
