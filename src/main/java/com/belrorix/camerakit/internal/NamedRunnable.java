/*
 * Subclasses supply execute. The thread name is formatted once at construction and applied only
 * for the duration of each run.
 */
package com.belrorix.camerakit.internal;

/**
 * Runs {@link #execute()} with the current thread renamed to the formatted name.
 */
public abstract class NamedRunnable implements Runnable {

    public final String threadName;

    public NamedRunnable(String format, Object... args) {
        // Formatted once here, so a name built from args reflects their values at construction
        // time.
        this.threadName = SslException.format(format, args);
    }

    public abstract void execute();

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            // Restored in finally, so the thread gets its old name back even when execute throws.
            Thread.currentThread().setName(oldName);
        }
    }
}
