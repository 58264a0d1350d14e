package com.belrorix.camerakit.internal;

public final class ThrowingFunction2 extends LambdaBase implements UnaryFunction {
    public static final ThrowingFunction2 INSTANCE = new ThrowingFunction2();

    public ThrowingFunction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // This function never returns normally; after the check, throw null raises
        // NullPointerException.
        ValueChecks.check(obj);
        throw null;
    }
}
