package com.belrorix.camerakit.internal;

/**
 * Always returns the shared unit value.
 */
public final class UnitSupplier3 extends LambdaBase implements ValueProvider3 {
    public static final UnitSupplier3 INSTANCE = new UnitSupplier3();

    public UnitSupplier3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
