/*
 * Runnable that hands the executor to a pending work holder and then removes that holder from the
 * registry, shutting down and clearing the registry's executor once no pending work remains.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

public final class ExecutorCleanupTask implements Runnable {
    public final TaskRegistry registry;
    public final ScheduledTask2 counter;
    public final ValueHolder6 work;
    public final Object executor;

    public ExecutorCleanupTask(TaskRegistry registry, ScheduledTask2 counter,
                               ValueHolder6 work, Executor executor) {
        this.registry = registry;
        this.counter = counter;
        this.work = work;
        this.executor = executor;
    }

    @Override
    public final void run() {
        synchronized (this.registry) {
            // A nonzero retryCount makes the run return at once, leaving the work pending.
            if (this.counter.retryCount != 0) {
                return;
            }
            try {
                this.work.setValue(this.executor);
            } finally {
                this.registry.pending.remove(this.work);
                if (this.registry.pending.isEmpty()) {
                    this.registry.executor.shutdown();
                    this.registry.executor = null;
                }
            }
        }
    }
}
