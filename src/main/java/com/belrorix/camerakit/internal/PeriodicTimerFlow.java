/*
 * Function that turns each RunningStatistics into an interval stream on the subscriber's timer
 * scheduler, using the same value for the initial delay and the period. Every tick is mapped
 * through a StatisticsSampler over that statistics item.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class PeriodicTimerFlow extends LambdaBase implements ExtensionRegistryProvider {
    public final long period;
    public final TimeUnit unit;
    public final TrackingFaceSubscriber subscriber;

    public PeriodicTimerFlow(long period, TimeUnit unit, TrackingFaceSubscriber subscriber) {
        super(1);
        this.period = period;
        this.unit = unit;
        this.subscriber = subscriber;
    }

    @Override
    public final Object invoke(Object o) {
        RunningStatistics statsItem = (RunningStatistics) o;
        return FeatureHost.interval(this.period, this.period, this.unit, subscriber.schedulers.timerScheduler()).map((new StatisticsSampler(statsItem))::sample);
    }
}
