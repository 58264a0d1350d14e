/*
 * Wraps a downstream observer so that a consumer runs on subscribe and an action runs on dispose.
 * onSubscribe hands the upstream disposable to the consumer first. If the consumer throws, the
 * upstream is disposed and the downstream gets a disposed handle followed by the error. The
 * upstream field doubles as the terminal flag: once it is set to DISPOSED, completion and errors
 * no longer reach the downstream, and further dispose calls do nothing.
 */
package com.belrorix.camerakit.internal;

public final class SafeDisposableObserver implements ResultObserver2, Disposable2 {
    public final ResultObserver2 downstream;
    public final Task onDispose;
    public final Consumer2 scheduler;
    /**
     * This field is set by onSubscribe and read by the other methods, so onSubscribe has to run
     * first.
     */
    public Disposable2 upstream;

    public SafeDisposableObserver(ResultObserver2 actual, Consumer2 scheduler, Task dispose) {
        this.downstream = actual;
        this.scheduler = scheduler;
        this.onDispose = dispose;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        Disposable2 disposable = this.upstream;
        DisposableStates disposedState = DisposableStates.DISPOSED;
        if (disposable != disposedState) {
            this.upstream = disposedState;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable t) {
        Disposable2 disposable = this.upstream;
        DisposableStates disposedState = DisposableStates.DISPOSED;
        if (disposable != disposedState) {
            this.upstream = disposedState;
            this.downstream.onError(t);
            return;
        }
        // An error that arrives after termination or disposal goes to the global hook instead of
        // the downstream.
        PluginHooks.onError(t);
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        try {
            this.scheduler.accept(d);
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            d.dispose();
            this.upstream = DisposableStates.DISPOSED;
            ResultObserver2 resultObserver2 = this.downstream;
            resultObserver2.onSubscribe(DisposedSingleton.INSTANCE);
            resultObserver2.onError(th);
            return;
        }
        if (DisposableStates.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void dispose() {
        Disposable2 disposable = this.upstream;
        DisposableStates disposedState = DisposableStates.DISPOSED;
        if (disposable != disposedState) {
            this.upstream = disposedState;
            try {
                // A failing dispose action is reported to the hook, and the upstream is still
                // disposed afterwards.
                this.onDispose.run();
            } catch (Throwable t) {
                ErrorReporter2.throwIfFatal(t);
                PluginHooks.onError(t);
            }
            disposable.dispose();
        }
    }
}
