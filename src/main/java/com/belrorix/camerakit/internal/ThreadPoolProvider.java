/*
 * Builds a new ExecutorScheduler on every invoke. It wraps SnapScheduling's single-CPU scheduler
 * in a PooledExecutor named after that scheduler, and passes the clock's feature logger and the
 * DEFAULT quality level.
 */
package com.belrorix.camerakit.internal;

public final class ThreadPoolProvider extends LambdaBase implements ValueProvider3 {
    public final Clock dispatcherHolder;

    public ThreadPoolProvider(Clock clock) {
        super(0);
        dispatcherHolder = clock;
    }

    @Override
    public final Object invoke() {
        Scheduler threadPool = (Scheduler) SnapScheduling.singleCpuScheduler.get();
        // Null-checks the scheduler before its name is read.
        NullChecks2.checkNotNullExpressionValue(threadPool, "threadPool");
        String name = threadPool.name;
        PooledExecutor executor = new PooledExecutor(threadPool, false, name);
        ThreadPoolThreadHolder threadPoolThreadHolder = dispatcherHolder.featureLogger;
        QualityLevel2 qualityLevel = QualityLevel2.DEFAULT;
        return new ExecutorScheduler(executor, threadPoolThreadHolder, null, qualityLevel);
    }
}
