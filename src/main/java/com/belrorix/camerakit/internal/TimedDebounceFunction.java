/*
 * Given a RunningStatistics, returns an interval stream that first ticks after one period and then
 * every period on the provider's scheduler. Each tick is mapped through TimerMapper together with
 * those statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimedDebounceFunction extends LambdaBase implements Function3 {
  public final long period;
  public final TimeUnit timeUnit;
  public final SchedulerProvider schedulerProvider;

  @Override
  public final Object invoke(final Object o) {
    final RunningStatistics runningStatistics = (RunningStatistics) o;
    final long n = period;
    // With a period of 5 and TimeUnit.SECONDS, ticks arrive at 5, 10, 15 seconds and so on after
    // subscription. The scheduler is read from the provider's delegate on every invoke.
    return Observable2.interval(n, n, timeUnit, schedulerProvider.delegate.get()).map(new TimerMapper(runningStatistics)::invoke);
  }

  public TimedDebounceFunction(final long n, final TimeUnit timeUnit, final SchedulerProvider schedulerProvider) {
    super(1);
    this.period = n;
    this.timeUnit = timeUnit;
    this.schedulerProvider = schedulerProvider;
  }
}
