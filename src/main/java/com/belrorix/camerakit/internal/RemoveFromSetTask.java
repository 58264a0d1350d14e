/*
 * Action that removes the captured statistics item from the owner's items collection each time it
 * runs.
 */
package com.belrorix.camerakit.internal;

public final class RemoveFromSetTask implements RunnableAction {
    public final TaskRegistry owner;
    public final RunningStatistics item;

    public RemoveFromSetTask(TaskRegistry owner, RunningStatistics item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        this.owner.items.remove(this.item);
    }
}
