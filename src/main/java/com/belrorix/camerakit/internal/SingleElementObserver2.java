/*
 * Reduces a stream to at most one value. The first onNext is held in pendingValue. Completion then
 * delivers that value as a success, or completes empty if nothing arrived. A second value disposes
 * upstream and fails the stream, and the done flag lets only one terminal signal reach downstream.
 */
package com.belrorix.camerakit.internal;

public final class SingleElementObserver2 implements ResultObserver2, Disposable2 {
    public boolean done;
    public final SubscriberSink downstream;
    public Object pendingValue;
    public Disposable2 upstream;

    public SingleElementObserver2(SubscriberSink downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            Object obj = this.pendingValue;
            // The held value is cleared before delivery, so this observer keeps no reference to
            // it.
            this.pendingValue = null;
            // Completes empty when nothing arrived, otherwise delivers the single value
            if (obj == null) {
                this.downstream.onComplete();
            } else {
                this.downstream.onSuccess(obj);
            }
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // An error that arrives after a terminal signal goes to the global hook, because
            // downstream has already finished.
            PluginHooks.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        if (DisposableRefs.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            // A null pendingValue means nothing is held yet; for example, values A then B leave A
            // held, and B then triggers the dispose and the error.
            if (this.pendingValue == null) {
                this.pendingValue = t;
                return;
            }
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
        }
    }
}
