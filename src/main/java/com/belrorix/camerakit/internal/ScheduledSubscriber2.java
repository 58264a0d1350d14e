/*
 * Observer that subscribes itself to the stored Completable when run() executes and passes
 * completion or error on to the downstream observer. The inherited reference holds the upstream
 * Disposable2, and dispose() disposes both it and the timer container.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledSubscriber2 extends AtomicReference implements CompletableObserver, Disposable2, Runnable {
    public final CompletableSource scheduler;
    public final CompletableObserver downstream;
    public final DisposableContainer timer;

    @Override
    public final boolean isDisposed() {
        // Only the upstream reference is checked; the timer container does not affect the result.
        return DisposableHelper.isDisposed((Disposable2) this.get());
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        DisposableContainer container = this.timer;
        DisposableHelper.dispose(container);
    }

    public ScheduledSubscriber2(CompletableObserver observer, CompletableSource completableSource) {
        this.downstream = observer;
        this.scheduler = completableSource;
        this.timer = new DisposableContainer();
    }

    @Override
    public final void run() {
        ((Completable) ScheduledSubscriber2.this.scheduler).subscribe(ScheduledSubscriber2.this);
    }
}
