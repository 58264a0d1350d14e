/*
 * Inner observer that forwards items straight to the downstream observer and reports termination
 * to a shared parent, which then drains. The AtomicReference it extends holds the upstream
 * disposable, set once when subscribed.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver extends AtomicReference implements ResultObserver2 {
    public final ResultObserver2 downstream;
    public final InnerObserverParent parent;

    public ResultObserver(final ResultObserver2 downstream, final InnerObserverParent parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        final InnerObserverParent parent = this.parent;
        // Clearing active before drain tells the parent that this inner source has finished.
        parent.active = false;
        parent.drain();
    }

    @Override
    public final void onError(final Throwable t) {
        final InnerObserverParent parent = this.parent;
        // Only when the parent's error collector accepts the error does anything happen: the
        // upstream is disposed at once unless errors are delayed, and the parent drains as on
        // completion.
        if (parent.errors.tryAdd(t)) {
            if (!parent.delayErrors) {
                parent.upstream.dispose();
            }
            parent.active = false;
            parent.drain();
        }
    }

    @Override
    public final void onNext(final Object o) {
        this.downstream.onNext(o);
    }

    @Override
    public final void onSubscribe(final Disposable disposable2) {
        DisposableRefs.setOnce(this, disposable2);
    }
}
