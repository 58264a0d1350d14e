/*
 * Folds every upstream value into an accumulator with the reducer, starting from the seed given to
 * the constructor, and emits the final accumulator on completion. A null accumulator marks the
 * terminated state: onNext ignores values, onComplete emits nothing, and a late onError goes to
 * RxJavaPlugins instead of downstream. A reducer failure disposes the upstream subscription and is
 * then routed through onError.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;

public final class ReduceSubscriber implements ResultObserver2, Disposable {
    public Disposable subscription;
    public final Observer downstream;
    public Object accumulator;
    public final BiFunction reducer;

    @Override
    public final boolean isDisposed() {
        return subscription.isDisposed();
    }

    @Override
    public final void onComplete() {
        Object obj = accumulator;
        if (obj != null) {
            accumulator = null;
            downstream.onNext(obj);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (accumulator != null) {
            accumulator = null;
            downstream.onError(th);
            return;
        }
        RxJavaPlugins.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // validate keeps only the first subscription and rejects any later one.
        if (DisposableHelper.validate(subscription, d)) {
            subscription = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        Object value = accumulator;
        if (value != null) {
            try {
                value = reducer.apply(value, obj);
                // A null result is turned into an error, since null in the accumulator also means
                // terminated.
                Objects.requireNonNull(value, "The reducer returned a null value");
                accumulator = value;
            } catch (Throwable th) {
                // Fatal errors are rethrown here rather than sent downstream.
                Exceptions.throwIfFatal(th);
                subscription.dispose();
                // onError clears the accumulator, so any further onNext calls are ignored.
                onError(th);
            }
        }
    }

    @Override
    public final void dispose() {
        subscription.dispose();
    }

    public ReduceSubscriber(Observer observer3, BiFunction biFunction, Object obj) {
        downstream = observer3;
        // A null seed leaves the subscriber already terminated, so every value is ignored.
        accumulator = obj;
        reducer = biFunction;
    }
}
