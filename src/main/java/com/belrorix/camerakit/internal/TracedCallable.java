/*
 * Callable wrapper that runs the wrapped callable inside a named trace section, with callsite
 * context placed in shared stores. Before the call it stores a CallsiteAction and, when an
 * executor holder is present, an ExecutorQueueAdder. The finally block releases the executor
 * holder, calls SharedStores.dispatchInitial and ends the section, even when the call throws.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

public final class TracedCallable implements Callable {
    public final Callable actualCallable;
    public final FeatureLogger callsite;
    public final ExecutorHolder executorHolder;

    public TracedCallable(Callable actualCallable, FeatureLogger callsite, ExecutorHolder executorHolder) {
        NullChecks2.checkNotNullParameter(actualCallable, "actualCallable");
        this.actualCallable = actualCallable;
        this.callsite = callsite;
        this.executorHolder = executorHolder;
    }

    @Override
    public Object call() throws Exception {
        String str = TraceNames.nameFor(callsite, null);
        ILogger iLogger = Logger2.logger;
        iLogger.beginSection(str);
        try {
            FeatureLogger callsite = this.callsite;
            ReusableHolder primaryStore = SharedStores.primaryStore;
            // The constructor accepts a null callsite, but this check rejects it at call time,
            // after the section has begun.
            NullChecks2.checkNotNullParameter(callsite, "callsite");
            primaryStore.useInstance(new CallsiteAction(callsite));
            ExecutorHolder executorHolder = this.executorHolder;
            if (executorHolder != null) {
                SharedStores.secondaryStore.useInstance(new ExecutorQueueAdder(executorHolder));
            }
            return actualCallable.call();
        } finally {
            if (this.executorHolder != null) {
                ExecutorHolder.release();
            }
            SharedStores.dispatchInitial();
            iLogger.endSection();
        }
    }
}
