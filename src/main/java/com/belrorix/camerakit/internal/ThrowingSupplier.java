/*
 * Provider whose get() calls BaseShapeView.fail() and then returns null.
 */
package com.belrorix.camerakit.internal;

public final class ThrowingSupplier
implements Provider3 {
    @Override
    public final Object get() {
        BaseShapeView.fail();
        return null;
    }
}
