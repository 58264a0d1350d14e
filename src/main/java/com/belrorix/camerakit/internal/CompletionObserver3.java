/*
 * Observer wrapper that forwards every signal downstream and runs a finally task at most once. The
 * inherited AtomicInteger is the guard: whichever of dispose, onNext, onComplete or onError first
 * moves it from 0 to 1 runs the task, and later calls skip it. A throwable from the task is
 * checked for fatal errors and otherwise reported to the global handler instead of reaching the
 * caller.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletionObserver3 extends AtomicInteger implements SuccessObserver, Disposable2 {
    public final SuccessObserver downstream;
    public final Task onFinally;
    /**
     * Set in onSubscribe; dispose and isDisposed throw NullPointerException if called before it.
     */
    public Disposable2 upstreamDisposable;

    public CompletionObserver3(SuccessObserver subscriber, Task task) {
        this.downstream = subscriber;
        this.onFinally = task;
    }

    @Override
    public final void dispose() {
        // Upstream is disposed before the finally task runs, so the task sees a cancelled source.
        this.upstreamDisposable.dispose();
        if (compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                ErrorReporter.onError(th);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.upstreamDisposable.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
        // Downstream receives the signal first; the task runs only after it returns.
        if (compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                ErrorReporter.onError(th);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
        if (compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable th2) {
                ErrorReporter2.throwIfFatal(th2);
                ErrorReporter.onError(th2);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
        // The task also runs on the first item, so for a source emitting three items it fires
        // after the first onNext, not at termination.
        if (compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                ErrorReporter.onError(th);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // The new disposable is stored and this wrapper handed downstream only when
        // DisposableHelper.c accepts it.
        if (DisposableHelper.c(this.upstreamDisposable, disposable)) {
            this.upstreamDisposable = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
