/*
 * Signals an observer once a delay has passed, by scheduling a TimerDisposable on the given
 * scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedFlowable extends Observable2 {

    public final long delay;

    public final TimeUnit unit;

    public final DisposableHolder scheduler;

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        TimerDisposable sd = new TimerDisposable(observer);
        // onSubscribe runs before scheduling, so the observer can dispose before the timer exists.
        observer.onSubscribe(sd);
        Disposable2 task = this.scheduler.schedule(sd, this.delay, this.unit);
        // If the slot is already DISPOSED because the observer disposed first, the new task is
        // disposed so that it never fires.
        if (sd.compareAndSet(null, task) == false && sd.get() == DisposableHelper.DISPOSED) {
            task.dispose();
        }
    }

    public DelayedFlowable(long delay, TimeUnit unit, DisposableHolder scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }
}
