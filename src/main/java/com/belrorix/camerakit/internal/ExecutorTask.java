/*
 * Runnable that, when run, submits a new QueueDrainTask for its owner to the owner's executor, so
 * the draining runs on that executor.
 */
package com.belrorix.camerakit.internal;

public final class ExecutorTask implements Runnable {
    public final QueuedExecutor owner;

    public ExecutorTask(QueuedExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        QueuedExecutor owner = this.owner;
        owner.executor.execute(new QueueDrainTask(owner));
    }
}
