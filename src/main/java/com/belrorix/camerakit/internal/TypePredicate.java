/*
 * Shared function that answers, as a Boolean, whether a LensAction is an AbstractTypedBase.
 */
package com.belrorix.camerakit.internal;

public final class TypePredicate extends LambdaBase implements Function3 {
    public static final TypePredicate INSTANCE = new TypePredicate();

    public TypePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Input that is not a LensAction fails the cast with ClassCastException instead of
        // yielding false.
        return Boolean.valueOf(((LensAction) obj) instanceof AbstractTypedBase);
    }
}
