/*
 * Always supplies the shared EmptyValue.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyValueSupplier implements ValueSupplier {
    @Override
    public final Object get() {
        return EmptyValue.INSTANCE;
    }
}
