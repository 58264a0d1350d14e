/*
 * Task that, each time it runs, removes one RunningStatistics listener from the entries collection
 * of its StatisticsRegistry.
 */
package com.belrorix.camerakit.internal;

public final class CollectionRemover implements Task{

   public final StatisticsRegistry owner;
   public final RunningStatistics listener;

    public CollectionRemover(StatisticsRegistry owner, RunningStatistics listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Runs on the caller's thread with no locking of its own.
        owner.entries.remove(listener);
    }
    
}
