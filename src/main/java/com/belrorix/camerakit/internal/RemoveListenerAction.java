/*
 * Task that, when run, removes its stored listener from the entries collection of the given
 * ListenerSet.
 */
package com.belrorix.camerakit.internal;

public final class RemoveListenerAction implements Task {
    public final ListenerSet listeners;
    public final RunningStatistics listener;

    public RemoveListenerAction(ListenerSet listeners, RunningStatistics listener) {
        this.listeners = listeners;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listeners.entries.remove(this.listener);
    }
}
