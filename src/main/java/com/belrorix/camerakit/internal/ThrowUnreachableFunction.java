package com.belrorix.camerakit.internal;

public final class ThrowUnreachableFunction extends LambdaBase implements UnaryFunction {
    public static final ThrowUnreachableFunction instance = new ThrowUnreachableFunction();

    public ThrowUnreachableFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // If throwOnFailure returns, throw null raises a NullPointerException, so this never
        // returns normally.
        FailureChecks.throwOnFailure(value);
        throw null;
    }
}
