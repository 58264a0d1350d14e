/*
 * Task that, when run, removes one RunningStatistics entry from its owner's listeners collection,
 * packaging that removal as a Task.
 */
package com.belrorix.camerakit.internal;

public final class RemoveTaskRunnable2 implements Task {
    public final ComplexEffectChecker owner;
    public final RunningStatistics task;

    public RemoveTaskRunnable2(ComplexEffectChecker owner, RunningStatistics task) {
        super();
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        ComplexEffectChecker owner = this.owner;
        owner.listeners.remove(this.task);
    }
}
