/*
 * Runs submitted tasks one at a time, in submission order, on whichever calling thread claims the
 * drain, so no two tasks run at the same time. execute enqueues a task and then drains the queue.
 * drainingThread records the thread that is currently draining, which lets checkCalledFromContext
 * assert that the caller is running inside a task.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Preconditions;

public final class SerialExecutor implements Executor {
    public final ConcurrentLinkedQueue taskQueue = new ConcurrentLinkedQueue<>();
    public final AtomicReference drainingThread = new AtomicReference<>();
    public final Thread.UncaughtExceptionHandler uncaughtHandler;

    public final void enqueue(Runnable runnable) {
        this.taskQueue.add((Runnable) Preconditions.checkNotNull(runnable, "runnable is null"));
    }

    public final void checkCalledFromContext() {
        Preconditions.checkState(Thread.currentThread() == this.drainingThread.get(), "Not called from the SynchronizationContext");
    }

    public SerialExecutor(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.uncaughtHandler = (Thread.UncaughtExceptionHandler) Preconditions.checkNotNull(uncaughtExceptionHandler, "uncaughtExceptionHandler");
    }

    public final void drain() {
        do {
            // Only one thread can claim the drain; any other thread returns at once, and its task
            // runs on the claiming thread. A task that calls execute is claimed the same way, so
            // the nested task runs after the current one finishes.
            if (!this.drainingThread.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                while (true) {
                    Runnable runnable = (Runnable) this.taskQueue.poll();
                    if (runnable == null) {
                        break;
                    }
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        // A failing task is passed to the uncaught handler, and draining continues
                        // with the next task.
                        this.uncaughtHandler.uncaughtException(Thread.currentThread(), th);
                    }
                }
            } finally {
                // Released in finally, so a handler that throws cannot leave the drain claimed.
                this.drainingThread.set(null);
            }
            // Tasks may have been queued after the queue was seen empty.
        } while (!this.taskQueue.isEmpty());
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        enqueue(runnable);
        drain();
    }
}
