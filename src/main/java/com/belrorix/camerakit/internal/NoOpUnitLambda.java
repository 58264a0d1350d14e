package com.belrorix.camerakit.internal;

/**
 * Shared instance that accepts any argument and always returns the unit value.
 */
public final class NoOpUnitLambda extends LambdaBase implements Function3 {
    public static final NoOpUnitLambda INSTANCE = new NoOpUnitLambda();

    public NoOpUnitLambda() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        Intrinsics2.checkNotNullParameter(obj, "it");
        return UnitValue.INSTANCE;
    }
}
