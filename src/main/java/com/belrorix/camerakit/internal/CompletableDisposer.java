/*
 * Adapts a source that can succeed, complete or fail to a sink that only knows completion and
 * error. A success value is dropped and reported as onComplete. The object passes itself
 * downstream as the disposable, and every terminal event or dispose leaves upstream set to
 * DISPOSED.
 */
package com.belrorix.camerakit.internal;

// Forwards terminal events downstream; a success value is reported as completion.
public final class CompletableDisposer implements SubscriberSink, Disposable2 {
    public final SubscriberSink downstream;
    public Disposable2 upstream;

    public CompletableDisposer(final SubscriberSink downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(final Throwable throwable) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(throwable);
    }

    @Override
    public final void onSuccess(final Object o) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
    }

    @Override
    public final void onSubscribe(final Disposable2 upstream) {
        // The upstream is stored, and downstream told about this wrapper, only when validate
        // accepts it.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        // upstream is null until onSubscribe runs, so this and dispose expect onSubscribe to have
        // happened first.
        return this.upstream.isDisposed();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }
}
