/*
 * Shared function that accepts only NoOpSink arguments, returning EmptyResult for them and
 * throwing IllegalEventException for anything else, including null.
 */
package com.belrorix.camerakit.internal;

public final class ExpectedTypeCheck extends LambdaBase implements Function3 {
    public static final ExpectedTypeCheck INSTANCE = new ExpectedTypeCheck();

    public ExpectedTypeCheck() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        if (!((AbstractDefaults2) obj instanceof NoOpSink)) {
            throw new IllegalEventException();
        }
        return EmptyResult.INSTANCE;
    }
}
