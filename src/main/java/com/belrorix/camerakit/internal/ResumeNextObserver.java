/*
 * Forwards a source's events downstream, and on the first error asks nextSupplier for a fallback
 * source and subscribes itself to it, so the fallback's events reach the same downstream. The
 * arbiter holds the current upstream disposable and is switched to each new subscription.
 */
package com.belrorix.camerakit.internal;

public final class ResumeNextObserver implements ResultObserver2 {

    /**
     * Set on the first error or on completion, so a later error is never handed to the supplier
     * again.
     */
    public boolean once;

    /**
     * Set only by completion; after it, values are dropped and errors go to PluginHooks.onError.
     */
    public boolean done;

    public final ResultObserver2 downstream;

    public final Function nextSupplier;

    public final DisposableContainer arbiter;

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.once = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        if (this.once) {
            if (this.done) {
                PluginHooks.onError(error);
                return;
            }
            this.downstream.onError(error);
            return;
        }
        this.once = true;
        StreamSource source;
        try {
            // Example: a first error E is handed to the supplier, and if the supplier itself
            // throws F, downstream gets a CompositeException of E and F.
            source = (StreamSource) this.nextSupplier.apply(error);
        } catch (Throwable mapperError) {
            ErrorReporter2.throwIfFatal(mapperError);
            this.downstream.onError(new CompositeException(error, mapperError));
            return;
        }
        if (source == null) {
            // A null fallback is reported as NullPointerException with the original error as its
            // cause.
            NullPointerException nullPointerException = new NullPointerException("Observable is null");
            nullPointerException.initCause(error);
            this.downstream.onError(nullPointerException);
            return;
        }
        source.subscribe(this);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableContainer disposableContainer = this.arbiter;
        disposableContainer.getClass();
        DisposableHelper.replace(disposableContainer, disposable);
    }

    @Override
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        this.downstream.onNext(value);
    }

    public ResumeNextObserver(ResultObserver2 downstream, Function nextSupplier) {
        this.downstream = downstream;
        this.nextSupplier = nextSupplier;
        this.arbiter = new DisposableContainer();
    }
}
