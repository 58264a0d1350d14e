/*
 * Supplier whose get reports a not-initialized error and then throws; the clock argument is not
 * stored.
 */
package com.belrorix.camerakit.internal;

public final class UnreachableSupplier extends LambdaBase implements ValueProvider3 {
    public UnreachableSupplier(Clock clock) {
        super(0);
    }

    @Override
    public final Object get() {
        SnapScheduling.throwNotInitialized();
        throw null;
    }
}
