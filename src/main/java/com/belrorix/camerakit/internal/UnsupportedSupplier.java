/*
 * Value provider whose getOrThrow always ends in an exception instead of returning a value.
 */
package com.belrorix.camerakit.internal;

public final class UnsupportedSupplier extends LambdaBase implements ValueProvider3 {

    public UnsupportedSupplier(Clock clock) {
        super(0);
    }

    @Override
    public final Object getOrThrow() {
        SnapScheduling.throwNotInitialized();
        // If throwNotInitialized returns, throw null raises a NullPointerException, so the method
        // never returns normally.
        throw null;
    }
}
