/*
 * Task that removes the given statistics listener from the registry's listener collection.
 */
package com.belrorix.camerakit.internal;

public final class RemoveListenerTask2 implements Task {
    public final ListenerRegistry registry;
    public final RunningStatistics listener;

    public RemoveListenerTask2(ListenerRegistry listenerRegistry, RunningStatistics runningStatistics) {
        this.registry = listenerRegistry;
        this.listener = runningStatistics;
    }

    @Override
    public final void run() {
        // The removal happens only when the task runs, so the listener stays registered until
        // then.
        this.registry.listeners.remove(this.listener);
    }
}
