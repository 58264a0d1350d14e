/*
 * Supplier that returns EmptyValue.INSTANCE on every get.
 */
package com.belrorix.camerakit.internal;

public final class DefaultValueSupplier implements ValueSupplier {
    @Override
    public final Object get() {
        return EmptyValue.INSTANCE;
    }
}
