package com.belrorix.camerakit.internal;

public final class UnitSupplier2 extends LambdaBase implements ValueProvider3 {
    public UnitSupplier2() {
        super(0);
    }

    @Override
    public final Object provide() {
        // Always returns the same shared unit instance.
        return UnitValue.INSTANCE;
    }
}
