/*
 * Inner observer for one completable inside a flat-map-completable. It stores its own upstream
 * disposable in the inherited AtomicReference. On completion or error it removes itself from the
 * parent's inner set and then passes the signal on to the parent.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableDisposableObserver extends AtomicReference implements CompletionObserver, Disposable2 {
    public final FlatMapCompletableObserver parent;

    public CompletableDisposableObserver(FlatMapCompletableObserver flatMapCompletableObserver) {
        this.parent = flatMapCompletableObserver;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // setOnce keeps only the first disposable; a later one is disposed instead of replacing
        // it.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onError(Throwable th) {
        FlatMapCompletableObserver parent = this.parent;
        parent.inner.remove(this);
        parent.onError(th);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        FlatMapCompletableObserver parent = this.parent;
        parent.inner.remove(this);
        parent.onComplete();
    }
}
