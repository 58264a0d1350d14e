/*
 * Adapts a plain Executor into a scheduler that creates ExecutorWorker instances and runs
 * immediate, delayed and periodic tasks on that executor. When the executor is an ExecutorService
 * or ScheduledExecutorService, its own submit or schedule methods are used. Otherwise immediate
 * tasks use execute, delays are timed by the shared IMMEDIATE scheduler, and periodic tasks go to
 * the superclass. On the paths that schedule directly, the runnable is first wrapped by
 * PluginHooks.wrapRunnable. A RejectedExecutionException is passed to PluginHooks.onError and
 * EmptyCompositeDisposable.INSTANCE is returned instead of throwing.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorScheduler extends DisposableHolder {
    /**
     * Shared scheduler that c(...) uses to time a delay when the executor cannot schedule it
     * itself.
     */
    public static final DisposableHolder IMMEDIATE = ImmediateScheduler.a;
    public final boolean delayed;
    public final boolean interruptOnCancel;
    public final Executor executor;

    /**
     * The only constructor fixes both interruptOnCancel and delayed to false, so every worker and
     * scheduled task built here receives false for both.
     */
    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
        this.interruptOnCancel = false;
        this.delayed = false;
    }

    @Override
    public final Scheduler a() {
        return new ExecutorWorker(this.executor, this.interruptOnCancel, this.delayed);
    }

    @Override
    public final Disposable2 b(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // Only a ScheduledExecutorService can repeat the task natively; any other executor falls
        // through to the superclass, which receives the unwrapped runnable.
        if (this.executor instanceof ScheduledExecutorService) {
            Runnable wrapRunnable = PluginHooks.wrapRunnable(runnable);
            try {
                PeriodicRunnable periodicRunnable = new PeriodicRunnable(wrapRunnable, this.interruptOnCancel);
                // scheduleAtFixedRate measures the period from each start, not from each finish,
                // and the resulting future is passed to the task's a method.
                periodicRunnable.a(((ScheduledExecutorService) this.executor).scheduleAtFixedRate(periodicRunnable, j, j2, timeUnit));
                return periodicRunnable;
            } catch (RejectedExecutionException e) {
                PluginHooks.onError(e);
                return EmptyCompositeDisposable.INSTANCE;
            }
        }
        return super.b(runnable, j, j2, timeUnit);
    }

    @Override
    public final Disposable2 c(Runnable runnable, long j, TimeUnit timeUnit) {
        Runnable wrapRunnable = PluginHooks.wrapRunnable(runnable);
        if (this.executor instanceof ScheduledExecutorService) {
            try {
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(wrapRunnable, this.interruptOnCancel);
                scheduledRunnable.a(((ScheduledExecutorService) this.executor).schedule(scheduledRunnable, j, timeUnit));
                return scheduledRunnable;
            } catch (RejectedExecutionException e) {
                PluginHooks.onError(e);
                return EmptyCompositeDisposable.INSTANCE;
            }
        }
        // Without a scheduled executor, the delay is timed elsewhere and the task handed over afterwards.
        DisposableRunnable disposableRunnable = new DisposableRunnable(wrapRunnable);
        // The timer runs a DelayedTask holding this scheduler and the wrapper, and the caller
        // receives that wrapper rather than the timer's disposable.
        Disposable2 timerDisposable = IMMEDIATE.c(new DelayedTask(this, disposableRunnable), j, timeUnit);
        DisposableSlot slot = disposableRunnable.a;
        // getClass() throws NullPointerException if the wrapper's slot is null, before the timer's
        // disposable is stored into it.
        slot.getClass();
        DisposableSlots.d(slot, timerDisposable);
        return disposableRunnable;
    }

    @Override
    public final Disposable2 d(Runnable runnable) {
        Runnable wrapRunnable = PluginHooks.wrapRunnable(runnable);
        try {
            // ExecutorService is checked first, so any executor offering submit gets a
            // Future-backed ScheduledRunnable; only other executors fall back to execute with a
            // wrapper that doubles as the returned disposable.
            if (this.executor instanceof ExecutorService) {
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(wrapRunnable, this.interruptOnCancel);
                scheduledRunnable.a(((ExecutorService) this.executor).submit(scheduledRunnable));
                return scheduledRunnable;
            } else if (this.interruptOnCancel) {
                CancellableTask cancellableTask = new CancellableTask(wrapRunnable, null);
                this.executor.execute(cancellableTask);
                return cancellableTask;
            } else {
                ExecutorRunnable executorRunnable = new ExecutorRunnable(wrapRunnable);
                this.executor.execute(executorRunnable);
                return executorRunnable;
            }
        } catch (RejectedExecutionException e) {
            PluginHooks.onError(e);
            return EmptyCompositeDisposable.INSTANCE;
        }
    }
}
