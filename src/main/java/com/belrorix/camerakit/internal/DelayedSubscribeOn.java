/*
 * Operator that subscribes to its upstream source with a DelayedResultObserver, passing it the
 * delay, the time unit and a worker that the scheduler creates for each subscription.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedSubscribeOn extends ViewPresenter {
    public final long delay;
    public final TimeUnit unit;
    public final DisposableHolder scheduler;
    public final boolean delayError;

    public DelayedSubscribeOn(UpstreamSource source, long delay, TimeUnit unit, DisposableHolder scheduler) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = false;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        // The constructor sets delayError to false, so the observer is always wrapped in a
        // SerializedResultObserver.
        ResultObserver2 effectiveObserver = this.delayError ? observer : new SerializedResultObserver(observer);
        SchedulerWorker innerScheduler = this.scheduler.createWorker();
        source.subscribe(new DelayedResultObserver(effectiveObserver, this.delay, this.unit, innerScheduler, this.delayError));
    }
}
