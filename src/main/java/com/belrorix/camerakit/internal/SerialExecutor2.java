/*
 * Executes tasks on the calling thread one at a time. A task submitted from inside a running task
 * is queued rather than nested. Failures are logged at SEVERE instead of propagating, so one
 * failing task does not stop the ones after it. The running flag and the queue are plain fields
 * with no locking.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.google.common.base.Preconditions;

public final class SerialExecutor2 implements Executor {

    public static final Logger logger = Logger.getLogger(SerialExecutor2.class.getName());

    /**
     * Created on the first nested submission with room for four tasks, then reused.
     */
    public ArrayDeque queue;

    public boolean running;

    public final void drainQueue() {
        for (; ; ) {
            Runnable runnable = (Runnable) this.queue.poll();
            if (runnable == null) {
                return;
            }
            try {
                runnable.run();
            } catch (final Throwable e) {
                logger.log(Level.SEVERE, "Exception while executing runnable " + runnable, e);
            }
        }
    }

    // Runs the task inline; tasks submitted while running are queued and drained afterwards.
    @Override
    public final void execute(Runnable task) {
        Preconditions.checkNotNull(task, "'task' must not be null.");
        if (this.running == false) {
            this.running = true;
            try {
                task.run();
            } catch (Throwable e) {
                logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
            } finally {
                // Draining happens in finally, so queued tasks run even when the first task
                // throws. running stays true during the drain, so tasks added by drained tasks
                // join the same queue.
                if (this.queue != null) {
                    this.drainQueue();
                }
                this.running = false;
            }
        } else {
            if (this.queue == null) {
                this.queue = new ArrayDeque(4);
            }
            this.queue.add(task);
        }
    }
}
