/*
 * Task that, when run, removes the statistics object it was built with from the resource metrics'
 * listeners collection.
 */
package com.belrorix.camerakit.internal;

public final class RemoveSubscriptionTask implements Task {
    public final ResourceMetrics registry;
    public final RunningStatistics statistics;

    public RemoveSubscriptionTask(ResourceMetrics resourceMetrics, RunningStatistics runningStatistics) {
        this.registry = resourceMetrics;
        this.statistics = runningStatistics;
    }

    @Override
    public final void run() {
        // Removal follows the listeners collection's own rules for matching and for an absent
        // element.
        this.registry.listeners.remove(this.statistics);
    }
}
