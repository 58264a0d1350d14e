/*
 * Wraps a runnable so that any throwable it raises is logged at SEVERE level, naming the task, and
 * then rethrown. Unchecked exceptions and errors pass through unchanged, while checked ones, which
 * run() cannot declare, come out wrapped in an AssertionError.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable task;

    public LogExceptionRunnable(Runnable runnable) {
        // A null task is rejected at construction instead of failing later inside run().
        this.task = (Runnable) Preconditions.checkNotNull(runnable, "task");
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable error) {
            logger.log(Level.SEVERE, "Exception while executing runnable " + this.task, error);
            Throwables.throwIfUnchecked(error);
            throw new AssertionError(error);
        }
    }

    @Override
    public final String toString() {
        return "LogExceptionRunnable(" + this.task + ")";
    }
}
