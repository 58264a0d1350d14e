/*
 * Scheduler that runs each task at once on the calling thread and supports no delayed or periodic
 * work. schedule returns after the runnable has finished, handing back a shared disposed handle.
 * dispose does nothing, and isDisposed is always false.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends Scheduler {

    @Override
    public final Disposable scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }


    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        return false;
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        runnable.run();
        return ImmediateScheduler3.DISPOSED;
    }

    @Override
    public final Disposable schedulePeriodically(Runnable runnable, long j2, long j, TimeUnit timeUnit) {
        throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
    }
}
