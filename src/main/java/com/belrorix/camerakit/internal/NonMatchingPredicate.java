/*
 * Singleton one-argument function that returns a Boolean.
 */
package com.belrorix.camerakit.internal;

/**
 * Returns true for values that are not an {@link EmptyResult}.
 */
public final class NonMatchingPredicate extends LambdaBase implements Function3 {

    public static final NonMatchingPredicate INSTANCE = new NonMatchingPredicate();

    public NonMatchingPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // The cast throws ClassCastException for any non-null argument that is not an
        // AbstractLifecycle. A null argument passes the cast, fails instanceof, and yields true.
        AbstractLifecycle value = (AbstractLifecycle)it;
        if (!(value instanceof EmptyResult)) {
            return true;
        }
        return false;
    }
}
