/*
 * Equality check that hands each pair to SameTypeChecker2.INSTANCE and unboxes its Boolean result.
 */
package com.belrorix.camerakit.internal;

public final class BooleanBiPredicate implements EqualityChecker {
    public final BinaryMapper combiner;

    public BooleanBiPredicate() {
        SameTypeChecker2 checker = SameTypeChecker2.INSTANCE;
        this.combiner = checker;
    }

    @Override
    public final boolean matches(Object obj, Object obj2) {
        // A null result from the combiner throws on unboxing.
        return (Boolean) this.combiner.map(obj, obj2);
    }
}
