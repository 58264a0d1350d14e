/*
 * Runnable task that can be disposed before it starts or while it runs. The inherited
 * AtomicInteger holds the state, and every transition is made with compareAndSet so that run and
 * dispose can race. The running thread is recorded so that dispose can interrupt it. Whichever
 * side ends the task removes it from the callback container.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

// States: 0 ready, 1 running, 2 finished, 3 interrupting, 4 interrupted.
public final class CancellableTask
extends AtomicInteger implements Runnable, Disposable2  {
    public final Runnable task;
    public final TaskContainer callback;
    /**
     * Volatile so that a dispose call on another thread sees the thread it must interrupt.
     */
    public volatile Thread runner;

    public CancellableTask(Runnable task, DisposableCell callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final boolean isDisposed() {
        int ex = super.get();
        // Interrupting counts as disposed along with finished and interrupted.
        return ex >= 2;
    }

    @Override
    public final void dispose() {
        do {
            int ex = super.get();
            if (ex >= 2) {
                return;
            }

            // From ready, moving straight to interrupted means run will never start the task. If
            // the CAS loses a race, the loop reads the state again.
            if (ex == 0) {
                if (this.compareAndSet(0, 4)) {
                    if (this.callback == null) {
                        return;
                    }

                    this.callback.remove(this);
                    return;
                }
            } else if (this.compareAndSet(1, 3)) {
                Thread ex1 = this.runner;
                if (ex1 != null) {
                    ex1.interrupt();
                    this.runner = null;
                }

                super.set(4);
                if (this.callback == null) {
                    return;
                }

                this.callback.remove(this);
                return;
            }
        } while (true);
    }

    @Override
    public final void run() {
        if (super.get() == 0) {
            // The runner is set before the CAS so that a dispose arriving just after the move to
            // running can find it. If the CAS fails, the task was disposed first and the runner is
            // cleared below.
            this.runner = Thread.currentThread();
            if (this.compareAndSet(0, 1)) {
                try {
                    this.task.run();
                } catch (Throwable error) {
                    // The error goes to the plugin hook and is then rethrown to the caller.
                    PluginHooks.onError(error);
                    throw error;
                } finally {
                    this.runner = null;
                    // On normal completion this side removes the task from the callback. Otherwise
                    // dispose has already done so.
                    if (this.compareAndSet(1, 2)) {
                        if (this.callback != null) {
                            this.callback.remove(this);
                        }

                    } else {
                        // Spins until dispose finishes interrupting, then clears the interrupt
                        // flag so it does not stay on this thread after run returns.
                        while (super.get() == 3) {
                            Thread.yield();
                        }

                        Thread.interrupted();
                    }
                }
            } else {
                this.runner = null;
            }
        }

    }
}
