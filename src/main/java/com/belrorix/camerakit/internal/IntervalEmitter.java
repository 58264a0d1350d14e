/*
 * Given running statistics, builds a periodic stream on a scheduler from the registry and maps
 * every tick through a mapper bound to those statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalEmitter extends LambdaBase implements Function3 {
    public final long periodMs;
    public final SubscriptionRegistry2 registry;
    public final TimeUnit timeUnit;

    public IntervalEmitter(long periodMs, TimeUnit timeUnit, SubscriptionRegistry2 subscriptionRegistry) {
        super(1);
        this.periodMs = periodMs;
        this.timeUnit = timeUnit;
        this.registry = subscriptionRegistry;
    }

    @Override
    public final Object invoke(Object p1) {
        // periodMs is passed for both time arguments with timeUnit; a new mapper is made on each
        // call, so separate calls never share statistics.
        return Observable2.interval(this.periodMs, this.periodMs, this.timeUnit, this.registry.schedulerProvider.create()).map((new RunningStatisticsMapper((RunningStatistics) p1))::update);
    }
}
