/*
 * Named unit of work with a one-way done flag and a cancel flag. done is read and written only
 * under the instance lock. cancelled is volatile, so it can be read without the lock, while cancel
 * still takes the lock to set it.
 */
package com.belrorix.camerakit.internal;

public abstract class Stage {

    public final TraceLog log;
    public boolean done = false;
    public volatile boolean cancelled = false;

    public Stage(LogSource logSource) {
        this.log = new TraceLog("Stage", logSource);
    }

    public abstract String getName();

    public final synchronized boolean isDone() {
        return done;
    }

    /**
     * Idempotent: only the first call logs and sets done. isDone re-enters the monitor already
     * held here.
     */
    public final void markDone() {
        synchronized (this) {
            if (isDone()) {
                return;
            }
            TraceLog traceLog = this.log;
            String name = getName();
            Object[] objArr = {name};
            traceLog.getClass();
            TraceLog.log("%s Marking stage done", objArr);
            done = true;
        }
    }

    public synchronized void cancel() {
        cancelled = true;
    }

    @Override
    public final String toString() {
        return "Stage@" + getName();
    }
}
