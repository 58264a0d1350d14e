/*
 * Wraps a Runnable so that it runs at most once and can be cancelled; the held reference is the
 * state, and null means finished or disposed. dispose clears it and disposes both containers,
 * while run clears it after the task and marks both containers DISPOSED without disposing their
 * contents.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRunnable extends AtomicReference<Runnable> implements Runnable, Disposable2 {
    public final DisposableContainer onCompleteDisposable = new DisposableContainer();
    public final DisposableContainer onErrorDisposable = new DisposableContainer();

    public DisposableRunnable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void dispose() {
        if (getAndSet(null) != null) {
            DisposableContainer completeDisposable = this.onCompleteDisposable;

            DisposableHelper.dispose(completeDisposable);
            DisposableContainer errorDisposable = this.onErrorDisposable;

            DisposableHelper.dispose(errorDisposable);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void run() {
        Runnable runnable = (Runnable) get();
        if (runnable != null) {
            try {
                try {
                    runnable.run();
                } finally {
                    // The finally block also runs when the task throws, so a failed task still
                    // counts as finished before PluginHooks gets the error and it is rethrown.
                    lazySet(null);
                    this.onCompleteDisposable.lazySet(DisposableHelper.DISPOSED);
                    this.onErrorDisposable.lazySet(DisposableHelper.DISPOSED);
                }
            } catch (Throwable th) {
                PluginHooks.onError(th);
                throw th;
            }
        }
    }
}
