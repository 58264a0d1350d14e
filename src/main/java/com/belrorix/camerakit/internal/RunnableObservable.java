/*
 * Runs a Runnable on the scheduler given to each subscription, wrapping it with the downstream
 * tracker in a TrackedTask.
 */
package com.belrorix.camerakit.internal;

public final class RunnableObservable extends AtomicDisposableReference {
    public final Runnable action;

    public RunnableObservable(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final Disposable2 subscribeActual(TaskScheduler scheduler, TaskTracker downstream) {
        return scheduler.schedule(new TrackedTask(this.action, downstream));
    }
}
