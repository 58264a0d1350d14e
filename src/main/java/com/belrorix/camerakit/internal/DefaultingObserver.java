/*
 * Observer that forwards every event downstream unchanged, except that right after onSubscribe it
 * emits initialValue.value as a first item, provided that value is non-null and the subscription
 * is not already disposed.
 */
package com.belrorix.camerakit.internal;

public final class DefaultingObserver implements ResultObserver {
    public final ResultObserver downstream;
    public final InitialValue initialValue;

    public DefaultingObserver(ResultObserver resultObserver, InitialValue initialValue) {
        this.downstream = resultObserver;
        this.initialValue = initialValue;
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
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(DisposableHandle disposableHandle) {
        // The seeded item is sent only after this call because downstream must see onSubscribe
        // before any onNext.
        this.downstream.onSubscribe(disposableHandle);
        Object obj = this.initialValue.value;
        // A null value means no seed; a subscription disposed during downstream onSubscribe also
        // gets no seed.
        if (obj != null && !disposableHandle.isDisposed()) {
            this.downstream.onNext(obj);
        }
    }
}
