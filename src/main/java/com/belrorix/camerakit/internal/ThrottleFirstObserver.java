/*
 * Throttle-first observer. The first item passes downstream and closes a gate, and further items
 * are dropped until a timer on the worker runs and reopens it. The AtomicReference holds the
 * Disposable of the pending timer. Terminal events go downstream and then dispose the worker, and
 * dispose cancels both upstream and worker. Example with a timeout of 300 ms: items at 0, 100 and
 * 350 ms give 0 (passed), 100 (dropped) and 350 (passed, since the gate reopened at 300).
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottleFirstObserver extends AtomicReference<Disposable> implements ResultObserver2, Disposable, Runnable {

    public final ResultObserver2 downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler worker;
    public Disposable upstream;
    /**
     * True from an emitted item until the timer runs; volatile because run may execute on a worker
     * thread.
     */
    public volatile boolean gate;

    public ThrottleFirstObserver(SerializedResultObserver downstream, long timeout, TimeUnit unit,
                                 Scheduler worker) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public final boolean isDisposed() {
        // Tracks the worker only, so this also reports true after onComplete or onError has
        // disposed it.
        return this.worker.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
        this.worker.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
        this.worker.dispose();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The upstream is stored and the downstream told only when validate accepts the new
        // Disposable.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.gate) {
            this.gate = true;
            this.downstream.onNext(obj);
            // Cancels any timer still pending, then installs a new one for timeout units whose run
            // clears the gate.
            Disposable previous = (Disposable) get();
            if (previous != null) {
                previous.dispose();
            }
            DisposableHelper.replace(this, this.worker.schedule(this, this.timeout, this.unit));
        }
    }

    @Override
    public final void run() {
        this.gate = false;
    }

    @Override
    public final void dispose() {
        // Expects onSubscribe to have set upstream, since it is dereferenced without a null check.
        this.upstream.dispose();
        this.worker.dispose();
    }
}
