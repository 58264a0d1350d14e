/*
 * Observable that, for each subscription, subscribes the source with the downstream observer
 * wrapped in a ScheduledObserver bound to the given scheduler.
 */
package com.belrorix.camerakit.internal;

public final class DelegatingFlowable extends Observable2 {
    public final ObservableSource source;
    public final SchedulerHandle scheduler;

    public DelegatingFlowable(ObservableSource source, SchedulerHandle scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer2) {
        source.subscribe(new ScheduledObserver(observer2, scheduler));
    }
}
