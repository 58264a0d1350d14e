/*
 * Runnable wrapper that logs its callsite and priority, puts the callsite, plus the trace context
 * when one is present, into shared stores, runs the wrapped task and then clears them.
 */
package com.belrorix.camerakit.internal;

public final class TracedRunnable implements Runnable {
    public final Runnable actualRunnable;
    public final FeatureLogger callsite;
    public final TraceContext traceContext;
    public final QualityLevel2 priority;

    public TracedRunnable(Runnable actualRunnable, FeatureLogger callsite, TraceContext traceContext, QualityLevel2 priority) {
        Intrinsics2.checkNotNullParameter(actualRunnable, "actualRunnable");
        Intrinsics2.checkNotNullParameter(callsite, "callsite");
        Intrinsics2.checkNotNullParameter(priority, "priority");
        this.actualRunnable = actualRunnable;
        this.callsite = callsite;
        this.traceContext = traceContext;
        this.priority = priority;
    }

    @Override
    public final void run() {
        QualityLevel2 priority = this.priority;
        String format = TraceFormatter.format(this.callsite, priority);
        Logger2.logger.debug(format);
        try {
            FeatureLogger callsite = this.callsite;
            ReusableHolder holder = SharedStores.primaryStore;
            Intrinsics2.checkNotNullParameter(callsite, "callsite");
            // Both stores are filled before actualRunnable starts.
            SharedStores.primaryStore.useInstance(new CallsiteHolder(callsite));
            TraceContext traceContext = this.traceContext;
            if (traceContext != null) {
                SharedStores.secondaryStore.useInstance(new ExecutorQueueAdder(traceContext));
            }
            this.actualRunnable.run();
        } finally {
            // This runs even when the task throws; TraceContext.clear is called only when a
            // context was installed, while dispatchInitial runs every time.
            if (this.traceContext != null) {
                TraceContext.clear();
            }
            SharedStores.dispatchInitial();
        }
    }
}
