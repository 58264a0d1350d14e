/*
 * Function that, given running statistics, builds a repeating interval on the registry's scheduler
 * and feeds each tick to a StatisticsTickHandler bound to those statistics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimedPollingSource extends LambdaBase implements ExtensionRegistryProvider {

    public final long timeoutValue;
    public final TimeUnit timeUnit;
    public final SubscriptionRegistry scheduler;

    public TimedPollingSource(
            long j,
            TimeUnit timeUnit,
            SubscriptionRegistry subscriptionRegistry) {

        super(1);
        this.timeoutValue = j;
        this.timeUnit = timeUnit;
        this.scheduler = subscriptionRegistry;
    }

    @Override
    public final Object invoke(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        // The same value is used as both initial delay and period: with 5 seconds, the first tick
        // comes after 5 s and then every 5 s.
        long j = this.timeoutValue;
        TimeUnit timeUnit = this.timeUnit;
        // The scheduler is fetched from the registry's provider on each invoke, not at
        // construction.
        SubscriptionRegistry subscriptionRegistry = this.scheduler;
        return FeatureHost.interval(
                j,
                j,
                timeUnit,
                subscriptionRegistry.provider.getScheduler())
                .onEach((new StatisticsTickHandler(runningStatistics))::handle);
    }
}
