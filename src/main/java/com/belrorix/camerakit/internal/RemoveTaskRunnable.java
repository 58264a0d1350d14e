/*
 * Task that, when run, removes the given statistics object from the performance monitor's listener
 * collection.
 */
package com.belrorix.camerakit.internal;

public final class RemoveTaskRunnable implements Task {
    public final DefaultPerformanceMonitor monitor;
    public final RunningStatistics statistics;

    public RemoveTaskRunnable(DefaultPerformanceMonitor monitor, RunningStatistics statistics) {
        this.monitor = monitor;
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        DefaultPerformanceMonitor monitor = this.monitor;
        RunningStatistics statistics = this.statistics;
        monitor.listeners.remove(statistics);
    }
}
