/*
 * Zero-argument supplier that always returns the shared EmptyValues instance.
 */
package com.belrorix.camerakit.internal;

public final class NullValueSupplier extends LambdaBase implements NetworkReachabilityProvider {

    public NullValueSupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        return EmptyValues.INSTANCE;
    }
}
