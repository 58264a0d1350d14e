/*
 * Predicate that is true when an item's id equals the target event's id.
 */
package com.belrorix.camerakit.internal;

public final class MatchByIdPredicate extends LambdaBase implements UnaryFunction {
    public final TurnedOnEvent target;

    public MatchByIdPredicate(TurnedOnEvent target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an IdentifiedItem; ids are compared with areEqual.
        return Intrinsics2.areEqual(((IdentifiedItem) obj).id, this.target.id);
    }
}
