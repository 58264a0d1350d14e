/*
 * Stands between an upstream source and a downstream observer, passing every event through
 * unchanged while moving the disposal of the upstream onto a scheduler. The upstream disposable
 * lives in the AtomicReference this class extends. dispose atomically swaps in the DISPOSED marker
 * and, on the first call only, stores the old value and hands this object, as a Runnable, to the
 * scheduler, whose run then disposes it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableObserver extends AtomicReference implements Observer3, Disposable, Runnable {
    public final Observer3 downstream;
    public final DisposableHolder scheduler;
    public Disposable upstream;

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    public CancellableObserver(Observer3 observer, DisposableHolder scheduler) {
        this.downstream = observer;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce stores the upstream only when the reference is still empty, and only then is
        // downstream told about the subscription, with this object standing in as the disposable.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void run() {
        this.upstream.dispose();
    }

    @Override
    public final void dispose() {
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        Disposable disposable = (Disposable) getAndSet(disposableHelper);
        // A second dispose call sees DISPOSED and schedules nothing, so the upstream is disposed
        // at most once.
        if (disposable != disposableHelper) {
            this.upstream = disposable;
            this.scheduler.execute(this);
        }
    }
}
