/*
 * Lazily creates executors for cpu, user interactive, single thread, io and network work, with
 * sizes set from the processor count, and shuts them down after a delay. dispose acts only once:
 * the first call flips shutdownStarted and schedules shutdownExecutors on the cpu executor 15
 * units later. shutdownExecutors stops only executors already created, so disposing creates none
 * of them except the cpu executor, which dispose itself uses to schedule the shutdown.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableExecutors implements Disposable2 {
    public final String threadNamePrefix;
    /**
     * Always 15, measured in disposeDelayUnit.
     */
    public final long disposeDelay;
    public final TimeUnit disposeDelayUnit;
    public final BinaryMapper threadFactorySupplier;
    public final AtomicBoolean shutdownStarted;
    public final BinaryMapper logger;
    public final int maxCpuThreads;
    public final int maxIoThreads;
    public final int maxNetworkThreads;
    public final int userInteractiveThreads;
    /**
     * Each executor is a synchronized lazy value, created on its first getValue.
     */
    public final LazyValue cpuExecutor;
    public final LazyValue userInteractiveExecutor;
    public final LazyValue singleThreadExecutor;
    public final LazyValue ioExecutor;
    public final LazyValue networkExecutor;

    /**
     * Shuts down user interactive, cpu, single thread, io and network in that order, logging each
     * one and skipping any that was never created.
     */
    public static final void shutdownExecutors(DisposableExecutors executors) {
        Intrinsics2.checkNotNullParameter(executors, "this$0");
        if (executors.userInteractiveExecutor.isInitialized()) {
            executors.logger.map("DisposableSchedulersProvider", "Shutting user interactive executor pool down");
            ((DisposableScheduledExecutor) executors.userInteractiveExecutor.getValue()).shutdown();
        }

        if (executors.cpuExecutor.isInitialized()) {
            executors.logger.map("DisposableSchedulersProvider", "Shutting cpu pool executor down");
            executors.getCpuExecutor().shutdown();
        }

        if (executors.singleThreadExecutor.isInitialized()) {
            executors.logger.map("DisposableSchedulersProvider", "Shutting single thread executor down");
            ((DisposableScheduledExecutor) executors.singleThreadExecutor.getValue()).shutdown();
        }

        if (executors.ioExecutor.isInitialized()) {
            executors.logger.map("DisposableSchedulersProvider", "Shutting io thread executor pool down");
            ((DisposableScheduledExecutor) executors.ioExecutor.getValue()).shutdown();
        }

        if (executors.networkExecutor.isInitialized()) {
            executors.logger.map("DisposableSchedulersProvider", "Shutting network executor pool down");
            executors.getNetworkExecutor().shutdown();
        }

        executors.logger.map("DisposableSchedulersProvider", "All active executors have been shutdown");
    }

    @Override
    public final boolean isDisposed() {
        return this.shutdownStarted.get();
    }

    @Override
    public final void dispose() {
        // compareAndSet makes later dispose calls do nothing; isDisposed becomes true at once,
        // before any executor is actually shut down.
        if (this.shutdownStarted.compareAndSet(false, true)) {
            this.logger.map("DisposableSchedulersProvider", "Scheduling shutdown of all executors in [" + this.disposeDelay + "] " + this.disposeDelayUnit);
            this.getCpuExecutor().schedule(() -> {
                shutdownExecutors(this);
            }, this.disposeDelay, this.disposeDelayUnit);
        }

    }

    public final DisposableExecutorPool getNetworkExecutor() {
        return (DisposableExecutorPool) this.networkExecutor.getValue();
    }

    public final DisposableScheduledExecutor getCpuExecutor() {
        return (DisposableScheduledExecutor) this.cpuExecutor.getValue();
    }

    public DisposableExecutors(TimeUnit disposeDelayUnit, BinaryMapper threadFactorySupplier) {
        // The logger is always DefaultLogger.INSTANCE and threadNamePrefix is always "camerakit";
        // only the delay unit and thread factory supplier come from the caller.
        DefaultLogger logger = DefaultLogger.INSTANCE;
        Intrinsics2.checkNotNullParameter(disposeDelayUnit, "disposeDelayTimeUnit");
        Intrinsics2.checkNotNullParameter(threadFactorySupplier, "threadFactorySupplier");
        this.threadNamePrefix = "camerakit";
        this.logger = logger;
        this.disposeDelay = 15L;
        this.disposeDelayUnit = disposeDelayUnit;
        this.threadFactorySupplier = threadFactorySupplier;
        // Limits by processor count as cpu, io, network: 8 or more gives 6, 4, 6; 6 or 7 gives 4,
        // 3, 5; 4 or 5 gives 4, 2, 5; fewer than 4 gives 2, 2, 4.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        if (availableProcessors >= 8) {
            this.maxCpuThreads = 6;
            this.maxIoThreads = 4;
            this.maxNetworkThreads = 6;
        } else if (availableProcessors >= 6) {
            this.maxCpuThreads = 4;
            this.maxIoThreads = 3;
            this.maxNetworkThreads = 5;
        } else if (availableProcessors < 4) {
            this.maxCpuThreads = 2;
            this.maxIoThreads = 2;
            this.maxNetworkThreads = 4;
        } else {
            this.maxCpuThreads = 4;
            this.maxIoThreads = 2;
            this.maxNetworkThreads = 5;
        }

        // Half the cpu limit, rounded down: 6 gives 3, 4 gives 2, 2 gives 1.
        this.userInteractiveThreads = this.maxCpuThreads / 2;
        this.userInteractiveExecutor = LazyFactory.createSynchronizedLazy(new UiBackgroundSupplier(this));
        this.cpuExecutor = LazyFactory.createSynchronizedLazy(new CpuExecutorSupplier(this));
        this.singleThreadExecutor = LazyFactory.createSynchronizedLazy(new ExecutorProvider(this));
        this.ioExecutor = LazyFactory.createSynchronizedLazy(new IoExecutorSupplier(this));
        this.networkExecutor = LazyFactory.createSynchronizedLazy(new NetworkExecutorSupplier(this));
        LazyFactory.createSynchronizedLazy(new IdleExecutorProvider(this));
        this.shutdownStarted = new AtomicBoolean(false);
    }
}
