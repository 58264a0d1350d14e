/*
 * Task that, when run, removes its stored listener from the entries collection of the given
 * ListenerRegistry, like the ListenerSet variant.
 */
package com.belrorix.camerakit.internal;

public final class RemoveListenerTask3 implements Task {
    public final ListenerRegistry listeners;
    public final RunningStatistics listener;

    public RemoveListenerTask3(ListenerRegistry listeners, RunningStatistics listener) {
        this.listeners = listeners;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listeners.entries.remove(this.listener);
    }
}
