/*
 * Shared predicate that returns true for any UI event that is not a ShownEvent2, and false for one
 * that is.
 */
package com.belrorix.camerakit.internal;

public final class NonMediaPredicate extends LambdaBase implements UnaryFunction {
    public static final NonMediaPredicate INSTANCE = new NonMediaPredicate();

    @Override
    public final Object invoke(Object obj) {
        // A non-UiEvent input throws ClassCastException; null passes the cast and yields true.
        UiEvent event = (UiEvent) obj;
        return Boolean.valueOf(!(event instanceof ShownEvent2));
    }

    public NonMediaPredicate() {
        super(1);
    }
}
