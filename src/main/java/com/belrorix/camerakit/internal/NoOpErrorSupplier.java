/*
 * A ValueProvider3 whose invoke never returns normally; the constructor's Clock is discarded.
 */
package com.belrorix.camerakit.internal;

public final class NoOpErrorSupplier extends LambdaBase implements ValueProvider3 {
    public NoOpErrorSupplier(Clock clock) {
        super(0);
    }

    @Override
    public final Object invoke() {
        SnapScheduling.throwNotInitialized();
        throw null;
    }
}
