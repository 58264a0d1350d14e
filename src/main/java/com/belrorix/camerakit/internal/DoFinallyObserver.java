/*
 * The inherited integer is shared by onError, onComplete and dispose, and each tries to move it
 * from 0 to 1; only the first to succeed runs the finally task. Terminal signals reach downstream
 * before the task runs, while dispose cancels upstream before the task runs.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * {@link Observer} that invokes {@link #onFinally} after the downstream disposes of its
 * subscription or after a terminal event.
 * It uses {@link #compareAndSet} to run {@link #onFinally} only once.
 */
public final class DoFinallyObserver extends AtomicInteger implements Observer, Disposable {
    public final Observer downstream;

    /**
     * Failures thrown by the task never reach downstream: fatal ones are rethrown and the rest go
     * to the global RxJava error handler.
     */
    public final Task onFinally;

    /**
     * Set in onSubscribe; isDisposed and dispose dereference it, so they must not be called before
     * onSubscribe.
     */
    public Disposable upstream;

    public DoFinallyObserver(
            Observer downstream,
            Task onFinally
    ) {
        super();
        this.downstream = downstream;
        this.onFinally = onFinally;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onError(Throwable throwable) {
        // Downstream gets the error first, so the task runs only after downstream has handled
        // termination.
        this.downstream.onError(throwable);
        if (this.compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable throwable2) {
                Exceptions.throwIfFatal(throwable2);
                RxJavaPlugins.onError(throwable2);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // If upstream is already set, validate disposes the new disposable and reports it. As a
        // result, downstream's onSubscribe is called at most once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public final void dispose() {
        // If a terminal event has already run the task, the compareAndSet below fails and the task
        // is not run a second time.
        this.upstream.dispose();
        if (this.compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                RxJavaPlugins.onError(throwable);
            }

        }
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
        if (this.compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                RxJavaPlugins.onError(throwable);
            }

        }
    }
}
