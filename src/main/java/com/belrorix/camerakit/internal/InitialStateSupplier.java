/*
 * Value provider whose invoke always returns the same InitialState.INSTANCE, never a new object.
 */
package com.belrorix.camerakit.internal;

public final class InitialStateSupplier extends LambdaBase implements ValueProvider3 {
    public InitialStateSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return InitialState.INSTANCE;
    }
}
