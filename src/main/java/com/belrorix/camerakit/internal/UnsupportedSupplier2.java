/*
 * Supplier whose get fails every time through throwNotInitialized; the clock argument is not
 * stored.
 */
package com.belrorix.camerakit.internal;

public final class UnsupportedSupplier2 extends LambdaBase implements ValueProvider3 {
    public UnsupportedSupplier2(Clock clock) {
        super(0);
    }

    @Override
    public final Object get() {
        SnapScheduling.throwNotInitialized();
        throw null;
    }
}
