/*
 * Scheduler that runs all work on one scheduled executor held in an AtomicReference, for both
 * one-shot and repeating tasks. Shutdown swaps in a shared executor that is already shut down, so
 * any later scheduling is rejected. Rejections are reported to PluginHooks and return an
 * already-disposed handle.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends DisposableHolder {
    public static final NamedThreadFactory SCHEDULER;
    /**
     * Already shut down when built, so it rejects all work. A reference equal to it means this
     * scheduler was shut down.
     */
    public static final ScheduledExecutorService SHARED_EXECUTOR;
    public final AtomicReference executor;

    static {
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(0);
        SHARED_EXECUTOR = newScheduledThreadPool;
        newScheduledThreadPool.shutdown();
        // Clamps the system property rx3.single-priority to 1 through 10, defaulting to 5.
        // Example: 20 gives 10, 0 gives 1, no property gives 5.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx3.single-priority", 5).intValue()));
        SCHEDULER = new NamedThreadFactory(max, "RxSingleScheduler", true);
    }

    public SingleScheduler(NamedThreadFactory factory) {
        AtomicReference<ScheduledExecutorService> atomicReference = new AtomicReference<ScheduledExecutorService>();
        this.executor = atomicReference;
        // lazySet is enough because the reference is set during construction, before other threads
        // use this instance.
        atomicReference.lazySet(createExecutor(factory));
    }

    public static ScheduledThreadPoolExecutor createExecutor(NamedThreadFactory factory) {
        return ExecutorFactory.create(factory);
    }

    @Override
    public Disposable2 scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        // Each runnable goes through PluginHooks first. The task keeps its Future so that
        // disposing it can cancel the work.
        FutureTask task = new FutureTask(PluginHooks.wrapRunnable(runnable), true);
        try {
            // A delay of zero or less submits the task at once, and a positive delay schedules it.
            // After shutdown either call throws RejectedExecutionException.
            task.setFuture(delay <= 0 ? ((ScheduledExecutorService) this.executor.get()).submit(task) : ((ScheduledExecutorService) this.executor.get()).schedule(task, delay, unit));
            return task;
        } catch (RejectedExecutionException e) {
            PluginHooks.onError(e);
            return DisposedSingleton.INSTANCE;
        }
    }

    @Override
    public Disposable2 schedulePeriodicallyDirect(Runnable runnable, long delay, long period, TimeUnit unit) {
        Future current;
        boolean mayInterrupt;
        Runnable wrappedRunnable = PluginHooks.wrapRunnable(runnable);
        // A positive period uses the executor's fixed-rate scheduling. The delay is passed through
        // unchanged.
        if (period > 0) {
            PeriodicTask task = new PeriodicTask(wrappedRunnable, true);
            try {
                task.setFuture(((ScheduledExecutorService) this.executor.get()).scheduleAtFixedRate(task, delay, period, unit));
                return task;
            } catch (RejectedExecutionException e) {
                PluginHooks.onError(e);
                return DisposedSingleton.INSTANCE;
            }
        }
        // A period of zero or less takes this path and hands the runnable and executor to
        // ScheduledRunnable.
        ScheduledExecutorService service = (ScheduledExecutorService) this.executor.get();
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(wrappedRunnable, service);
        try {
            Future future = delay <= 0 ? service.submit(scheduledRunnable) : service.schedule(scheduledRunnable, delay, unit);
            // Hand the future over unless the runnable was disposed meanwhile; then cancel it instead.
            do {
                current = (Future) scheduledRunnable.future.get();
                if (current == ScheduledRunnable.DISPOSED) {
                    // Cancelling from the thread that is running the task must not interrupt that
                    // same thread.
                    if (scheduledRunnable.runner == Thread.currentThread()) {
                        mayInterrupt = false;
                    } else {
                        mayInterrupt = true;
                    }
                    future.cancel(mayInterrupt);
                    return scheduledRunnable;
                }
            } while (!scheduledRunnable.future.compareAndSet(current, future));
            return scheduledRunnable;
        } catch (RejectedExecutionException e2) {
            PluginHooks.onError(e2);
            return DisposedSingleton.INSTANCE;
        }
    }

    @Override
    public void shutdown() {
        // getAndSet swaps in the sentinel atomically, so concurrent shutdowns shut the real
        // executor down only once. A second call finds the sentinel and does nothing.
        ScheduledExecutorService andSet = (ScheduledExecutorService) this.executor.getAndSet(SHARED_EXECUTOR);
        if (andSet != SHARED_EXECUTOR) {
            andSet.shutdownNow();
        }
    }

    @Override
    public SchedulerWorker createWorker() {
        // The worker reads the current executor. Workers made after shutdown get the sentinel,
        // which rejects their work.
        return new ScheduledTaskRunner((ScheduledExecutorService) this.executor.get());
    }
}
