/*
 * On each subscription, takes a Throwable from the supplier and signals it to the observer as an
 * error, right after handing the observer DisposedSingleton.
 */
package com.belrorix.camerakit.internal;

public final class ThrowingSupplierObserver extends Observable3 {
    public final ValueSupplier supplier;

    public ThrowingSupplierObserver(kz8 supplier) {
        this.supplier = supplier;
    }

    @Override // com.belrorix.camerakit.internal.Observable3
    public final void D(Observer3 observer) {
        Throwable error;
        try {
            error = (Throwable) ExceptionUtils.b(this.supplier.get(), "Supplier returned a null Throwable.");
        } catch (Throwable thrown) {
            ErrorReporter2.a(thrown);
            error = thrown;
        }
        observer.g(DisposedSingleton.INSTANCE);
        observer.c(error);
    }
}
