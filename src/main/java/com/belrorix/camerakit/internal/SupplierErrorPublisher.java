/*
 * Observable that fails each subscriber at once with a throwable taken from the supplier. If the
 * supplier throws or returns null, that failure is reported and sent as the error instead.
 */
package com.belrorix.camerakit.internal;

public final class SupplierErrorPublisher extends Observable2 {
    public final ValueSupplier supplier;

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        Throwable error;
        try {
            error = (Throwable) ExceptionUtils.requireNonNull(supplier.get(), "Supplier returned a null Throwable.");
        } catch (Throwable throwable) {
            error = throwable;
            ErrorReporter2.report(error);
        }
        // onSubscribe is sent before onError, so the observer receives a disposable before it
        // receives the error.
        observer.onSubscribe(NoOpDisposable.INSTANCE);
        observer.onError(error);
    }

    public SupplierErrorPublisher(ErrorSupplier supplier) {
        this.supplier = supplier;
    }
}
