/*
 * Runs the wrapped task, then queues a ConnectionReleaseTask for the same call on the client's
 * serial executor and flushes it. If the task throws, the release task is never queued.
 */
package com.belrorix.camerakit.internal;

public final class RunAndNotifyTask implements Runnable {
    public final CallExecution presenter;
    public final Runnable task;

    public RunAndNotifyTask(CallExecution callExecution, DeferredJobTask deferredJobTask) {
        this.presenter = callExecution;
        this.task = deferredJobTask;
    }

    @Override
    public final void run() {
        this.task.run();
        CallExecution callExecution = this.presenter;
        SerialExecutor serialExecutor = callExecution.client.executors.serialExecutor;
        serialExecutor.enqueue(new ConnectionReleaseTask(callExecution));
        serialExecutor.flush();
    }
}
