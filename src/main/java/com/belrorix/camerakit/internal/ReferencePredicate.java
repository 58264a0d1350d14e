/*
 * Singleton predicate that returns true only when the given state is the EmptyState instance,
 * compared by reference.
 */
package com.belrorix.camerakit.internal;

public final class ReferencePredicate extends LambdaBase implements Function3 {
    public static final ReferencePredicate INSTANCE = new ReferencePredicate();

    public ReferencePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((StateValue) obj) == EmptyState.INSTANCE);
    }
}
