/*
 * Scheduler that runs work synchronously on the calling thread. It returns the already-disposed
 * handle because the work has finished by the time it returns.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler2 extends DisposableHolder {
    public static final ImmediateScheduler2 INSTANCE = new ImmediateScheduler2();

    @Override
    public final Scheduler createWorker() {
        return new ImmediateWorker();
    }

    @Override
    public final Disposable2 execute(Runnable runnable) {
        PluginHooks.wrapRunnable(runnable).run();
        return DisposedSingleton.INSTANCE;
    }

    @Override
    public final Disposable2 schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Blocks the caller for j units. If interrupted, the runnable is skipped, the interrupt
        // flag is restored and the exception is reported.
        try {
            timeUnit.sleep(j);
            PluginHooks.wrapRunnable(runnable).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            PluginHooks.onError(e);
        }
        return DisposedSingleton.INSTANCE;
    }
}
