/*
 * Worker that runs tasks on a ScheduledExecutorService and tracks them in a DisposableSet, so
 * dispose disposes every tracked task at once. After disposal, or once the executor rejects a
 * task, schedule returns the disposed singleton instead of a task.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskRunner extends TaskWorker {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;
    public final DisposableSet tasks;

    @Override
    public final Disposable2 schedule(Runnable r, long timeout, TimeUnit unit) {
        // disposed is volatile, so a dispose made on another thread is seen by this check.
        if (disposed) {
            return DisposedSingleton.INSTANCE;
        }

        r = PluginHooks.wrapRunnable(r);

        // The task joins the set before submission, so it is covered by dispose even if it starts
        // at once.
        ScheduledTask run = new ScheduledTask(r, tasks);
        tasks.add(run);

        try {
            Future<?> f;
            // A zero or negative delay submits for immediate execution; otherwise the task waits
            // timeout in unit, for example 50 with MILLISECONDS.
            if (timeout <= 0) {
                f = executor.submit((Callable<Object>) run);
            } else {
                f = executor.schedule((Callable<Object>) run, timeout, unit);
            }
            run.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // A rejection disposes the whole worker, so every later schedule also returns the
            // disposed singleton, and the error goes to the plugin hook.
            dispose();
            PluginHooks.onError(ex);
            return DisposedSingleton.INSTANCE;
        }

        return run;
    }

    public ScheduledTaskRunner(ScheduledExecutorService executor) {
        this.executor = executor;
        this.tasks = new DisposableSet();
    }

    @Override
    public final void dispose() {
        // The flag makes repeat calls do nothing.
        if (!disposed) {
            disposed = true;
            tasks.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
