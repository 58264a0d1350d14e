/*
 * For each subscriber, runs a new IntervalObserver repeatedly on scheduler. timeout and interval
 * are passed, in that order, as the two delays in timeUnit. The observer receives the
 * IntervalObserver before scheduling, and the schedule's handle is stored into it through
 * DisposableHelper.setOnce, so disposing the subscription stops the schedule.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimedObservable extends Observable2 {

    public final long timeout;
    public final long interval;
    public final TimeUnit timeUnit;
    public final DisposableHolder scheduler;

    public TimedObservable(long timeout, long interval, TimeUnit timeUnit, Disposable3 scheduler) {
        this.timeout = timeout;
        this.interval = interval;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        IntervalObserver intervalobserver = new IntervalObserver(observer);
        // Handing over the disposable first lets the subscriber cancel before any tick is
        // scheduled.
        observer.onSubscribe(intervalobserver);
        DisposableHolder timeoutscheduler = this.scheduler;
        if (timeoutscheduler instanceof ImmediateScheduler2) {
            // For ImmediateScheduler2, a dedicated worker is created and stored first, so
            // disposing cancels that whole worker. Other schedulers return one handle from
            // schedulePeriodicallyDirect.
            Scheduler worker = timeoutscheduler.createWorker();
            DisposableHelper.setOnce(intervalobserver, worker);
            worker.schedulePeriodically(intervalobserver, timeout, interval, timeUnit);
        }
        else {
            DisposableHelper.setOnce(intervalobserver, timeoutscheduler.schedulePeriodicallyDirect(intervalobserver, timeout, interval, timeUnit));
        }
    }
}
