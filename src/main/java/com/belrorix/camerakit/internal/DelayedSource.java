/*
 * Observable that, for each subscriber, schedules a delayed task through the holder and ties that
 * task's handle to the subscriber's AtomicDisposable.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedSource extends Observable4 {

    public final long delay;

    public final TimeUnit unit;

    public final DisposableHolder source;

    public DelayedSource(long delay, TimeUnit timeUnit, DisposableHolder disposableHolder) {
        this.delay = delay;
        this.unit = timeUnit;
        this.source = disposableHolder;
    }

    @Override // com.belrorix.camerakit.internal.Observable4
    public final void subscribeActual(Observer4 observer) {
        AtomicDisposable atomicDisposable = new AtomicDisposable(observer);
        // onSubscribe comes before scheduling, so the observer can dispose before the handle
        // exists; the check below covers that case.
        observer.onSubscribe(atomicDisposable);
        Disposable2 disposable = this.source.scheduleDelayed(atomicDisposable, this.delay, this.unit);
        // compareAndSet stores the handle if the slot is empty. If the slot already holds
        // DISPOSED, the observer cancelled in the meantime, so the task is disposed at once.
        if (atomicDisposable.compareAndSet(null, disposable) || atomicDisposable.get() != DisposableHelper.DISPOSED) {
            return;
        }
        disposable.dispose();
    }
}
