/*
 * Its own AtomicInteger value counts active work. onNext delivers only when it moves the count
 * from 0 to 1, and onComplete increments the count, ending the downstream at once only if nothing
 * was in flight. For example, onComplete during a delivery raises 1 to 2 without terminating;
 * onNext then decrements to 1, sees a non-zero count and terminates the downstream itself.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link ResultObserver2} that wraps another {@link ResultObserver2} to serialize the calls to onNext, onError and onComplete.
 */
public final class SerialDrainObserver
        extends AtomicInteger
        implements ResultObserver2, Disposable2 {

    public final ResultObserver2 downstream;
    public final ErrorHolder errors = new ErrorHolder();
    public final AtomicReference<Disposable2> upstream = new AtomicReference<>();
    public final OtherObserver innerObserver = new OtherObserver(this);

    public SerialDrainObserver(ResultObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        // Both the upstream and the inner observer are disposed, while isDisposed checks only the
        // upstream.
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(innerObserver);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(upstream.get());
    }

    @Override
    public void onSubscribe(final Disposable2 u) {
        DisposableHelper.setOnce(upstream, u);
    }

    @Override
    public void onNext(Object u) {
        ResultObserver2 a = downstream;
        ErrorHolder errors = this.errors;
        if (get() == 0 && compareAndSet(0, 1)) {
            a.onNext(u);
            if (decrementAndGet() != 0) {
                errors.terminate(a);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Terminal signals first dispose the inner observer, then hand off to SerialSignals with
        // this observer and the error holder.
        DisposableHelper.dispose(innerObserver);
        SerialSignals.emitError(downstream, t, this, errors);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(innerObserver);
        ResultObserver2 a = downstream;
        ErrorHolder errors = this.errors;
        if (getAndIncrement() == 0) {
            errors.terminate(a);
        }
    }
}
