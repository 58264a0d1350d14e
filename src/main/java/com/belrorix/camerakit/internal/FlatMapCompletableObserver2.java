/*
 * Maps the single success value to a CompletableSource and subscribes itself to that source, so
 * its completion or error passes straight downstream. The object itself is the atomic slot for the
 * current Disposable: onSubscribe puts the upstream handle there first, then the completable's,
 * and dispose acts on whichever is held.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletableObserver2 extends AtomicReference implements Observer3, Observer, Disposable2 {
    public final Observer downstream;
    public final Function mapper;

    public FlatMapCompletableObserver2(Observer observer, Function function) {
        this.downstream = observer;
        this.mapper = function;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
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
    public final void onSubscribe(Disposable2 disposable2) {
        DisposableHelper.replace(this, disposable2);
    }

    @Override
    public final void onSuccess(Object obj) {
        CompletableSource completableSource;
        try {
            Object mapped = this.mapper.apply(obj);
            Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
            completableSource = (CompletableSource) mapped;
        } catch (Throwable th) {
            // A failing or null-returning mapper ends the stream with onError.
            ErrorReporter2.throwIfFatal(th);
            this.downstream.onError(th);
            return;
        }
        // After dispose the completable is never subscribed.
        if (!isDisposed()) {
            ((Completable) completableSource).subscribe(this);
        }
    }
}
