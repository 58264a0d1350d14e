package com.belrorix.camerakit.internal;

public final class UnitProvider extends LambdaBase implements ValueProvider3 {
    /**
     * Shared instance whose invoke always returns Unit.
     */
    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
