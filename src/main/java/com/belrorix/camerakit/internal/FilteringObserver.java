package com.belrorix.camerakit.internal;

public final class FilteringObserver implements ResultObserver2, Disposable2 {

    public final ResultObserver2 downstream;
    public final Predicate predicate;
    public Disposable2 upstream;
    public boolean done;

    public FilteringObserver(ResultObserver2 downstream, Predicate predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        if (done) {
            // Errors after termination go to the global reporter instead of downstream.
            ErrorReporter.onError(throwable);
            return;
        }
        done = true;
        downstream.onError(throwable);
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }
        boolean b;
        try {
            b = predicate.test(value);
        } catch (Throwable throwable) {
            ErrorReporter2.throwIfFatal(throwable);
            // A throwing predicate cancels upstream and ends the stream with that error.
            upstream.dispose();
            onError(throwable);
            return;
        }
        if (b) {
            downstream.onNext(value);
        } else {
            // The first value that fails the predicate completes the stream. That value is dropped
            // and upstream is cancelled.
            done = true;
            upstream.dispose();
            downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }
}
