/*
 * Zero-argument supplier, shared as INSTANCE, that returns a new DefaultState on every get call.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStateSupplier extends LambdaBase implements ValueProvider3 {
    public static final DefaultStateSupplier INSTANCE = new DefaultStateSupplier();

    public DefaultStateSupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        return new DefaultState();
    }
}
