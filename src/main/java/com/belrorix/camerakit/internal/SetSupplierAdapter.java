/*
 * Exposes a ServiceFactory2's Provider3.get as a no-argument value provider whose result is cast
 * to a Set.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class SetSupplierAdapter extends FunctionRef implements ValueProvider3 {
    public SetSupplierAdapter(ServiceFactory2 serviceFactory2) {
        super(0, serviceFactory2, Provider3.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public Object invoke() {
        // A provided value that is not a Set throws ClassCastException here.
        return (Set) ((Provider3) receiver).get();
    }
}
