/*
 * Exposes a DelegateProvider through ValueProvider3. The superclass receives the delegate together
 * with the name and signature of get(), and each create() call invokes get() again.
 */
package com.belrorix.camerakit.internal;

public final class SupplierAdapter2 extends p53 implements ValueProvider3 {
    public SupplierAdapter2(DelegateProvider delegateProvider) {
        super(0, delegateProvider, Provider3.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object create() {
        return ((Provider3) this.b).get();
    }
}
