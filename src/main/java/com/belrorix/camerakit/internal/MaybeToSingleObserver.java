/*
 * Turns a source that may finish empty into one that ends with a value or an error. A value passes
 * straight through; empty completion emits the default value, or a NoSuchElementException when the
 * default is null. All four callbacks forward to the downstream observer.
 */
package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

public final class MaybeToSingleObserver implements SubscriberSink, Disposable2 {
    public final Object defaultValue;
    public final Observer3 downstream;
    public Disposable2 upstream;

    public MaybeToSingleObserver(Observer3 observer3, Object defaultValue) {
        this.downstream = observer3;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        // Cancels first, then leaves the DISPOSED marker in place, so later isDisposed calls ask
        // that marker.
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        // Every terminal signal first swaps upstream for DISPOSED, dropping the reference to the
        // finished source.
        this.upstream = DisposableHelper.DISPOSED;
        Object obj = this.defaultValue;
        if (obj != null) {
            this.downstream.onNext(obj);
        } else {
            this.downstream.onError(new NoSuchElementException("The MaybeSource is empty"));
        }
    }

    @Override
    public final void onError(Throwable error) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(Object value) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onNext(value);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        // validate turns away a second subscription, so downstream gets onSubscribe only once.
        if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.downstream.onSubscribe(this);
        }
    }
}
