/*
 * Wraps a delegate provider as a zero-argument supplier; each invoke calls the receiver's get()
 * and casts the result to ProvidedInstance.
 */
package com.belrorix.camerakit.internal;

public final class SupplierAdapter extends BoundFunctionRef implements ValueProvider3 {
    public SupplierAdapter(DelegateProvider delegateProvider) {
        super(0, delegateProvider, Provider3.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke() {
        return (ProvidedInstance) ((Provider3) this.receiver).get();
    }
}
