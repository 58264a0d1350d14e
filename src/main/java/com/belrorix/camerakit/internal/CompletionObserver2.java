/*
 * Relays the first terminal event of a secondary source to a CompletableUntilObserver's
 * downstream. The parent's once flag decides which event wins, and the winner disposes the parent
 * before signalling downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletionObserver2 extends AtomicReference implements CompletableObserver2 {

    public final CompletableUntilObserver parent;

    public CompletionObserver2(CompletableUntilObserver observableRepeatUntil) {
        this.parent = observableRepeatUntil;
    }

    @Override
    public final void onComplete() {
        CompletableUntilObserver parent = this.parent;
        // A completion that arrives after the parent has already terminated is dropped silently.
        if (parent.once.compareAndSet(false, true)) {
            DisposableUtil.dispose(parent);
            parent.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        CompletableUntilObserver parent = this.parent;
        if (parent.once.compareAndSet(false, true)) {
            DisposableUtil.dispose(parent);
            parent.downstream.onError(th);
            return;
        }
        // An error that loses the race cannot reach downstream, so it goes to the global error
        // hook instead.
        PluginHooks.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        // The upstream disposable is held in this object's own AtomicReference.
        DisposableUtil.setOnce(this, disposable2);
    }
}
