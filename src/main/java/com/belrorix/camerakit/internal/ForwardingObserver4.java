/*
 * Observer that passes completion and errors downstream but drops every item, standing in as the
 * downstream's Disposable and handing disposal to upstream.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ForwardingObserver4 implements ResultObserver2, Disposable {
    public final ResultObserver2 downstream;
    /**
     * Set in onSubscribe; dispose and isDisposed throw NullPointerException if called before it.
     */
    public Disposable upstreamDisposable;

    public ForwardingObserver4(ResultObserver2 resultObserver) {
        this.downstream = resultObserver;
    }

    @Override
    public final void dispose() {
        this.upstreamDisposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstreamDisposable.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    /**
     * Items are discarded, so downstream learns only whether the source finished or failed.
     */
    @Override
    public final void onNext(Object obj) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Stored before downstream is told, so downstream can dispose during its own onSubscribe.
        this.upstreamDisposable = disposable;
        this.downstream.onSubscribe(this);
    }
}
