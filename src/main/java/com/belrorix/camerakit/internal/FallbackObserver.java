/*
 * Passes a source's events downstream unchanged, except that an error becomes a single replacement
 * onNext value. That value comes from the source's fallback function, or from its fixed fallback
 * value when no function is set.
 */
package com.belrorix.camerakit.internal;

public final class FallbackObserver implements Observer3 {

    public final FallbackSource source;

    public final Observer3 downstream;

    public FallbackObserver(FallbackSource fallbackSource, Observer3 observer) {
        this.source = fallbackSource;
        this.downstream = observer;
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onError(Throwable th) {
        Object obj;
        FallbackSource fallbackSource = this.source;
        ErrorFunction function = fallbackSource.fallbackFunction;
        if (function != null) {
            try {
                // If the fallback function itself throws, throwIfFatal runs first, and then both
                // errors go downstream together as one CompositeError.
                obj = function.apply(th);
            } catch (Throwable th2) {
                ErrorReporter2.throwIfFatal(th2);
                this.downstream.onError(new CompositeError(th, th2));
                return;
            }
        } else {
            obj = fallbackSource.fallbackValue;
        }
        // A null replacement is not emitted; downstream instead receives a NullPointerException
        // whose cause is the original error.
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
            nullPointerException.initCause(th);
            this.downstream.onError(nullPointerException);
            return;
        }
        this.downstream.onNext(obj);
    }
}
