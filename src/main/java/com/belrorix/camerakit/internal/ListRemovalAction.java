/*
 * Task that, when run, removes the given RunningStatistics entry from the owner's items
 * collection.
 */
package com.belrorix.camerakit.internal;

public final class ListRemovalAction implements Task {
    public final ItemOwner owner;
    public final RunningStatistics item;

    public ListRemovalAction(ItemOwner itemOwner, RunningStatistics runningStatistics) {
        this.owner = itemOwner;
        this.item = runningStatistics;
    }

    public final void run() {
        this.owner.items.remove(this.item);
    }
}
