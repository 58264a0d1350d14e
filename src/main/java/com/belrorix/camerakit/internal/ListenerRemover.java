/*
 * Task that, when run, removes one listener from its owner's listener collection; the owner and
 * the listener are fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class ListenerRemover implements Task {

    public final Executor2 owner;

    public final RunningStatistics listener;

    public ListenerRemover(Executor2 owner, RunningStatistics listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.listeners.remove(this.listener);
    }
}
