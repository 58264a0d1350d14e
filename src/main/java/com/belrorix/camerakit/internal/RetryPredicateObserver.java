/*
 * Observer wrapper that turns errors accepted by a predicate into normal completion and passes
 * everything else through unchanged. onSubscribe stores the upstream and hands this wrapper
 * downstream, so dispose and isDisposed act on that stored upstream.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.functions.Predicate;

public final class RetryPredicateObserver implements ResultObserver2, Disposable {

    public final Predicate retryPredicate;
    public final ResultObserver2 downstream;
    public Disposable upstream;

    public RetryPredicateObserver(ResultObserver2 downstream, Predicate retryPredicate) {
        this.downstream = downstream;
        this.retryPredicate = retryPredicate;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onError(Throwable th) {
        boolean retry;
        try {
            retry = retryPredicate.test(th);
        } catch (Throwable handlerError) {
            // A fatal error thrown by the predicate is rethrown; any other is reported downstream
            // as a CompositeException that holds both the original error and the predicate's
            // error.
            Exceptions.throwIfFatal(handlerError);
            this.downstream.onError(
                    new CompositeException(th, handlerError)
            );
            return;
        }

        // If the predicate returns true, the error is swallowed and downstream completes normally;
        // if false, the original error goes downstream.
        if (retry) {
            this.downstream.onComplete();
        } else {
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate accepts only the first subscription; a second one while upstream is set is
        // disposed and reported, so upstream is assigned once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }
}
