package com.belrorix.camerakit.internal;

// Observer that forwards each item to a consumer and turns a consumer failure
// into an error after disposing the upstream.
public final class SafeConsumerObserver extends CallbackDisposable2 implements ResultObserver2 {
    public final Consumer2 onNextConsumer;

    public SafeConsumerObserver(final CompositeDisposable disposables, final Consumer2 onNextConsumer) {
        super(disposables, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        this.onNextConsumer = onNextConsumer;
    }

    @Override
    public final void onNext(final Object value) {
        if (this.get() != DisposableHelper.DISPOSED) {
            try {
                this.onNextConsumer.accept(value);
            } catch (Throwable t) {
                ErrorReporter2.throwIfFatal(t);
                ((Disposable2) this.get()).dispose();
                this.onError(t);
            }
        }
    }
}
