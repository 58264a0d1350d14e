/*
 * Forwards items downstream while the predicate holds. The first item that fails the predicate is
 * dropped, upstream is disposed and downstream completes. A throwing predicate disposes upstream
 * and ends the stream with that error instead. The done flag guards every signal, so nothing
 * reaches downstream after termination.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class FilteringObserver implements ResultObserver2, Disposable {

    public final ResultObserver2 downstream;
    public final Predicate predicate;
    public Disposable upstream;
    /**
     * Set on the first terminal event, or on the first failed test, and never cleared.
     */
    public boolean done;

    public FilteringObserver(ResultObserver2 downstream, Predicate predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final boolean isDisposed() {
        // Calls on upstream, so isDisposed and dispose must not be called before onSubscribe has
        // set it.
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
            // A second error cannot go downstream, so it is routed to the global RxJava error
            // handler instead of being lost.
            RxJavaPlugins.onError(throwable);
            return;
        }
        done = true;
        downstream.onError(throwable);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Rejects a second subscription and leaves the first upstream in place.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            // Passes itself rather than upstream, so downstream disposal goes through dispose
            // here.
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
            // Fatal errors such as VirtualMachineError are rethrown at once instead of being
            // delivered as onError.
            Exceptions.throwIfFatal(throwable);
            // Upstream is disposed before the error is signalled, so no further items arrive after
            // termination.
            upstream.dispose();
            onError(throwable);
            return;
        }
        if (b) {
            downstream.onNext(value);
        } else {
            // Marks done before disposing, so any item that races in afterwards is ignored in
            // onNext.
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
