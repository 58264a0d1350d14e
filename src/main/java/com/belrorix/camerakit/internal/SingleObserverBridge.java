/*
 * Observer that forwards items and errors downstream and, on the first completion, subscribes
 * itself to a follow-up source, so only that source's completion reaches downstream. The
 * AtomicReference it extends holds the current upstream disposable.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserverBridge extends AtomicReference implements ResultObserver2, CompletionObserver, Disposable2 {
    public final ResultObserver2 downstream;
    public Subscribable source;

    public SingleObserverBridge(ResultObserver2 downstream, Subscribable source) {
        this.source = source;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // Each new upstream replaces the stored disposable, so dispose acts on the source
        // currently running.
        DisposableRefs.replace(this, disposable);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        // source is cleared before subscribing, so the second onComplete finds null and completes
        // downstream instead of subscribing again.
        Subscribable source = this.source;
        if (source == null) {
            this.downstream.onComplete();
        } else {
            this.source = null;
            source.subscribe(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableRefs.isDisposed((Disposable2) get());
    }
}
