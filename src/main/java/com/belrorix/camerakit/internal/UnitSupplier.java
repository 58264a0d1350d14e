package com.belrorix.camerakit.internal;

public final class UnitSupplier extends Lambda implements ValueProvider3 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplier() {
        super(0);
    }
}
