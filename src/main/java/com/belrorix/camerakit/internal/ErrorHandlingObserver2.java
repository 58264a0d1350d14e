/*
 * Passes subscription and next events straight to a downstream observer. On error it first hands
 * the error to the handler's source consumer and then forwards the error downstream.
 */
package com.belrorix.camerakit.internal;

public final class ErrorHandlingObserver2 implements Observer3 {
    public final Observer3 downstream;
    public final ScheduledSubscriber errorHandler;

    public ErrorHandlingObserver2(ScheduledSubscriber scheduledSubscriber, Observer3 observer3) {
        this.errorHandler = scheduledSubscriber;
        this.downstream = observer3;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        this.downstream.onSubscribe(disposable2);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onError(Throwable error) {
        try {
            this.errorHandler.source.accept(error);
        } catch (Throwable handlerError) {
            // If the handler throws, throwIfFatal is given the handler's error first; otherwise
            // both errors are combined, so downstream still receives a single error.
            ErrorReporter2.throwIfFatal(handlerError);
            error = new CompositeError(error, handlerError);
        }
        this.downstream.onError(error);
    }
}
