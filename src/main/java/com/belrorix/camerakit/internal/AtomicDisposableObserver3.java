/*
 * Runs one completion source and, when it completes, subscribes a second source whose events go to
 * the same downstream observer. The object itself is the AtomicReference that holds the current
 * upstream disposable, and dispose and isDisposed act on that reference.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver3 extends AtomicReference implements CompletionObserver, Disposable2 {
    public final CompletionObserver downstream;
    public final CompletionSource source;

    public AtomicDisposableObserver3(CompletionObserver observer, CompletionSource completionSource) {
        this.downstream = observer;
        this.source = completionSource;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableRefs.isDisposed((Disposable2) get());
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onComplete() {
        // Switches to the next source once this one completes
        CompletionSource source = this.source;
        ForwardingObserver observer = new ForwardingObserver(this, this.downstream);
        ((CompletableBase) source).subscribe(observer);
    }

    @Override
    public final void onError(Throwable th) {
        // An error from the first source goes straight downstream, so in that case the second
        // source is never subscribed.
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        // Only a successful setOnce announces this object downstream, so a repeated onSubscribe
        // does not reach downstream a second time.
        if (DisposableRefs.setOnce(this, disposable2)) {
            this.downstream.onSubscribe(this);
        }
    }
}
