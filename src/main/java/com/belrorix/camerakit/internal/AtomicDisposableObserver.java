/*
 * Observer that forwards every completion, error and item unchanged to a downstream handle. It
 * keeps the upstream subscription in a shared atomic reference instead of passing it downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver implements ResultObserver2 {
    public final FlushHandle downstream;
    public final AtomicReference disposableRef;

    public AtomicDisposableObserver(FlushHandle flushHandle, DisposableReference disposableReference) {
        this.downstream = flushHandle;
        this.disposableRef = disposableReference;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // Because the subscription goes into the shared reference through setOnce, disposal has to
        // be driven through that reference.
        DisposableHelper.setOnce(this.disposableRef, disposable);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }
}
