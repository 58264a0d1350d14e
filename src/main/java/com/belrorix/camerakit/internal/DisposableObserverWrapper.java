/*
 * Observer that forwards every signal unchanged to a downstream observer and keeps two disposable
 * slots. One slot is the upstream resource set in onSubscribe. The other is this AtomicReference
 * itself, which isDisposed reports on.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DisposableObserverWrapper extends AtomicReference 
    implements ResultObserver2, 
               Disposable {
    public final ResultObserver2 downstream;
    public final AtomicReference resource;

    public DisposableObserverWrapper(ResultObserver2 actual)
    {
        this.downstream = actual;
        this.resource = new AtomicReference();
    }

    @Override
    public final boolean isDisposed() {
        // Reports the state of this wrapper's own reference, not the state of the upstream
        // resource.
        return DisposableHelper.isDisposed((Disposable) this.get());
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce keeps only the first upstream disposable. A later call disposes the new one and
        // reports a protocol error.
        DisposableHelper.setOnce(this.resource, d);
    }

    @Override
    public final void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        // Disposing the resource first cancels upstream. Marking this reference disposed
        // afterwards makes isDisposed return true.
        DisposableHelper.dispose(this.resource);
        DisposableHelper.dispose(this);
    }
}
