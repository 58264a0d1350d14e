/*
 * Task that, when run, removes its statistics object from the cache's entries; it keeps both
 * references until then.
 */
package com.belrorix.camerakit.internal;

public final class StatisticsRemovalTask implements Task {
    public final Cache cache;
    public final RunningStatistics statistics;

    public StatisticsRemovalTask(Cache cache, RunningStatistics statistics) {
        this.cache = cache;
        this.statistics = statistics;
    }

    @Override // com.belrorix.camerakit.internal.Task
    public final void run() {
        this.cache.entries.remove(this.statistics);
    }
}
