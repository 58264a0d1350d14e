/*
 * Predicate that accepts exactly the values that are Modification instances.
 */
package com.belrorix.camerakit.internal;

public final class ModificationPredicate implements yb6 {

    public static final ModificationPredicate INSTANCE = new ModificationPredicate();

    @Override
    public final boolean d(Object modification) {
        // instanceof makes null return false.
        return modification instanceof Modification;
    }
}
