/*
 * Joins several completion sources that share one pendingCount and one DisposableCell. Downstream
 * completes when the count reaches zero. The first error disposes every source and is forwarded
 * once. The inherited AtomicBoolean records that an error was delivered or the observer was
 * disposed.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountDownObserver extends AtomicBoolean implements CompletionObserver, Disposable2 {
    public final CompletionObserver downstream;
    public final DisposableCell disposables;
    public final AtomicInteger pendingCount;

    public CountDownObserver(CompletionObserver downstream, DisposableCell disposables, AtomicInteger pendingCount) {
        this.downstream = downstream;
        this.disposables = disposables;
        this.pendingCount = pendingCount;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposables.disposed;
    }

    @Override
    public final void onError(Throwable th) {
        this.disposables.dispose();
        // Only the first error passes compareAndSet; later errors, and any error after dispose, go
        // to PluginHooks.
        if (compareAndSet(false, true)) {
            this.downstream.onError(th);
        } else {
            PluginHooks.onError(th);
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        this.disposables.add(disposable);
    }

    @Override
    public final void dispose() {
        this.disposables.dispose();
        set(true);
    }

    @Override
    public final void onComplete() {
        // Example: with pendingCount 3, the third onComplete brings it to 0 and completes
        // downstream once.
        if (this.pendingCount.decrementAndGet() == 0) {
            this.downstream.onComplete();
        }
    }
}
