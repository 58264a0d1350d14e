/*
 * Task that removes one RunningStatistics listener from the registry's listener collection when
 * run.
 */
package com.belrorix.camerakit.internal;

public final class RemoveListenerTask implements Task {
    public final ListenerRegistry owner;
    public final RunningStatistics listener;

    public RemoveListenerTask(ListenerRegistry owner, RunningStatistics listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ListenerRegistry owner = this.owner;
        owner.listeners.remove(this.listener);
    }
}
