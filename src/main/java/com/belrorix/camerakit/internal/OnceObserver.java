/*
 * Forwards a stream's values downstream until one satisfies the stop condition, then disposes
 * upstream and completes. The done flag stops any event after completion or error from reaching
 * downstream. The observer also serves as downstream's disposable by delegating to the upstream
 * stored in onSubscribe.
 */
package com.belrorix.camerakit.internal;

public final class OnceObserver implements ResultObserver2, DisposableResource {
    public final ResultObserver2 downstream;
    public final StopCondition stopCondition;
    public DisposableResource upstream;
    public boolean done;

    public OnceObserver(ResultObserver2 downstream, StopCondition stopCondition) {
        this.downstream = downstream;
        this.stopCondition = stopCondition;
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Both isDisposed and dispose need onSubscribe to have run first, because upstream starts
        // as null.
        return this.upstream.isDisposed();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        if (!this.done) {
            this.done = true;
            this.downstream.onError(th);
            return;
        }
        // An error that arrives after termination cannot reach downstream, so it goes to the
        // global error hook.
        PluginHooks.onError(th);
    }

    @Override
    public final void onNext(Object value) {
        if (!this.done) {
            // The matching value is delivered before the stream completes.
            this.downstream.onNext(value);
            try {
                if (!this.stopCondition.test(value)) {
                    return;
                }
            } catch (Throwable th) {
                // Fatal errors are rethrown. Any other failure of the condition disposes upstream
                // and becomes the stream's error.
                FatalErrors.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            // The first value that meets the condition completes the stream.
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        // Downstream receives this observer only when validation accepts the new upstream.
        if (DisposableUtils.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
