/*
 * On each subscription, schedules the stored task on the given scheduler after the stored delay
 * and unit, wrapped in an ObservedRunnable tied to the observer, and returns the scheduler's
 * Disposable2.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class RunnableScheduleTask extends AtomicDisposableReference {
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public RunnableScheduleTask(Runnable task, long delay, TimeUnit unit) {
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final Disposable2 subscribeActual(TaskScheduler scheduler, CompletionObserver observer) {
        return scheduler.scheduleDelayed(new ObservedRunnable(this.task, observer), this.delay, this.unit);
    }
}
