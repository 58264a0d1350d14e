/*
 * Worker that schedules runnables through a ThreadFactoryExecutor and tracks them so they can be
 * disposed together. Immediate tasks are registered in one list and delayed tasks in a set. Both
 * sit inside a composite, so a single dispose cancels everything through it. Once disposed,
 * schedule calls return a no-op disposable instead of reaching the executor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DisposableWorker extends TaskWorker {

    public final ThreadFactoryExecutor scheduler;
    public final DisposableList immediate;
    public final DisposableSet timed;
    public final DisposableList composite;

    /**
     * Volatile, so a dispose on one thread is seen by schedule calls on other threads.
     */
    public volatile boolean disposed;

    public DisposableWorker(ThreadFactoryExecutor scheduler) {
        this.scheduler = scheduler;
        this.immediate = new DisposableList();
        this.timed = new DisposableSet();
        this.composite = new DisposableList();
        composite.add(immediate);
        composite.add(timed);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final Disposable2 schedule(Runnable runnable, long delay, TimeUnit unit) {
        if (disposed) {
            return NoOpDisposable.INSTANCE;
        } else {
            return scheduler.scheduleActual(runnable, delay, unit, timed);
        }
    }

    @Override
    public final Disposable2 schedule(Runnable runnable) {
        if (disposed) {
            return NoOpDisposable.INSTANCE;
        } else {
            return scheduler.scheduleActual(runnable, 0L, TimeUnit.MILLISECONDS, immediate);
        }
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            composite.dispose();
        }
    }
}
