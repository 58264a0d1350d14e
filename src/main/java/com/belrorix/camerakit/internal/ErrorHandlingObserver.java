/*
 * Observer placed between an upstream and a downstream sink. Items and completion pass straight
 * through, and a predicate decides whether an error ends the stream as a completion or as the
 * error itself. Downstream receives this object as its disposable, so dispose and isDisposed act
 * on the stored upstream.
 */
package com.belrorix.camerakit.internal;

public final class ErrorHandlingObserver implements SubscriberSink, Observer3, Disposable2 {
    public final SubscriberSink downstream;
    public final Predicate errorPredicate;
    public Disposable2 upstream;

    @Override
    public void onSubscribe(Disposable2 disposable) {
        // The upstream is stored and downstream is notified only when validate accepts the new
        // disposable.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        boolean suppressError;
        try {
            suppressError = this.errorPredicate.test(throwable);
        } catch (Throwable predicateError) {
            ErrorReporter2.report(predicateError);
            downstream.onError(new CompositeException(throwable, predicateError));
            return;
        }
        // A true result turns the error into a normal completion.
        if (suppressError) {
            this.downstream.onComplete();
        } else {
            downstream.onError(throwable);
        }
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    public ErrorHandlingObserver(SubscriberSink downstream, Predicate predicate) {
        this.downstream = downstream;
        this.errorPredicate = predicate;
    }
}
