/*
 * Zero-argument function that returns the shared EmptyComponents.INSTANCE on every call, never a
 * new object.
 */
package com.belrorix.camerakit.internal;

public final class EmptyComponentSupplier extends Lambda implements Function0 {
    public EmptyComponentSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyComponents.INSTANCE;
    }
}
