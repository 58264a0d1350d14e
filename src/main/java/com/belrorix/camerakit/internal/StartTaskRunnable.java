/*
 * Runnable that calls start() on task.target, reading target when run rather than when
 * constructed.
 */
package com.belrorix.camerakit.internal;

public final class StartTaskRunnable implements Runnable {

    public final TaskHost task;

    public StartTaskRunnable(TaskHost taskHost) {
        this.task = taskHost;
    }

    @Override
    public final void run() {
        this.task.target.start();
    }
}
