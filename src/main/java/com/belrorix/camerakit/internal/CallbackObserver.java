/*
 * Adapts next, error and complete callbacks to an observer that is also its own Disposable2. The
 * AtomicReference holds the upstream disposable passed to onSubscribe, and lo1.DISPOSED in it
 * marks the observer finished. Each terminal event sets that marker before running its callback.
 * After that, a later onComplete is dropped and a later onError goes to ErrorReporter.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements ResultObserver2, Disposable2 {
    public final Consumer2 onError;
    public final Task onComplete;
    public final Consumer2 onNext;
    public final Consumer2 onSubscribe;

    public CallbackObserver(Consumer2 onNext, Consumer2 onError, Task onComplete) {
        EmptyConsumer emptyConsumer = g80.d;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        // onSubscribe is not a constructor argument; it is fixed to the EmptyConsumer g80.d.
        this.onSubscribe = emptyConsumer;
    }

    @Override
    public final void dispose() {
        lo1.a(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == lo1.DISPOSED;
    }

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            lazySet(lo1.DISPOSED);
            try {
                this.onComplete.run();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                ErrorReporter.onError(th);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (isDisposed()) {
            ErrorReporter.onError(th);
            return;
        }
        lazySet(lo1.DISPOSED);
        try {
            this.onError.accept(th);
        } catch (Throwable callbackError) {
            ErrorReporter2.throwIfFatal(callbackError);
            // The original error and the callback's own failure reach ErrorReporter together in
            // one ud7.
            ErrorReporter.onError(new ud7(th, callbackError));
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!isDisposed()) {
            try {
                this.onNext.accept(obj);
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                ((Disposable2) get()).dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        if (lo1.i(this, disposable)) {
            try {
                this.onSubscribe.accept(this);
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                disposable.dispose();
                onError(th);
            }
        }
    }
}
