/*
 * Shared predicate that always returns false, after casting its argument to ReadyCandidate and
 * calling getClass on it.
 */
package com.belrorix.camerakit.internal;

public final class ReadyCheck extends LambdaBase implements UnaryFunction {

    public static final ReadyCheck INSTANCE = new ReadyCheck();

    public ReadyCheck() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        ((ReadyCandidate)o).getClass();
        return Boolean.FALSE;
    }
}
