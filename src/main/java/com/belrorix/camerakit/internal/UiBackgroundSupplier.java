/*
 * Builds a SchedulerExecutor sized by the provider's maxIoThreads, with a thread factory named
 * from the provider's prefix plus -ui-bg.
 */
package com.belrorix.camerakit.internal;

public final class UiBackgroundSupplier extends LambdaBase implements ValueProvider3 {
    public final DisposableSchedulersProvider $executors;

    public UiBackgroundSupplier(DisposableSchedulersProvider disposableSchedulersProvider) {
        super(0);
        this.$executors = disposableSchedulersProvider;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public Object invoke() {
        int i = this.$executors.maxIoThreads;
        ThreadFactorySupplier threadFactorySupplier = SnapScheduling.threadFactory;
        // Each call creates a new executor; nothing here caches it, so callers that need one
        // shared instance must keep the result.
        return new SchedulerExecutor(i, SnapScheduling.createThreadFactory(-2, this.$executors.threadNamePrefix + "-ui-bg"), "UNKNOWN");
    }
}
