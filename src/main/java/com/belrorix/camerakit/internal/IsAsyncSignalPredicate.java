/*
 * Stateless singleton predicate whose Boolean result is true only when the given ElementSignal is
 * an AsyncElementSignal.
 */
package com.belrorix.camerakit.internal;

public final class IsAsyncSignalPredicate extends LambdaBase implements Function3 {
    public static final IsAsyncSignalPredicate INSTANCE = new IsAsyncSignalPredicate();

    public IsAsyncSignalPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        return ((ElementSignal) input) instanceof AsyncElementSignal;
    }
}
