/*
 * Task that, when run, removes one RunningStatistics listener from a StatisticsRegistry's
 * listeners.
 */
package com.belrorix.camerakit.internal;

public final class UnregisterTask implements cc0 {
    public final StatisticsRegistry registry;
    public final RunningStatistics listener;

    public UnregisterTask(StatisticsRegistry registry, RunningStatistics listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only the listener captured at construction is removed.
        this.registry.listeners.remove(this.listener);
    }
}
