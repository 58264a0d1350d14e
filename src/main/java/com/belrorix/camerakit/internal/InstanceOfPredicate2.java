/*
 * Stateless predicate that is true only for ServiceClass instances; null yields false.
 */
package com.belrorix.camerakit.internal;

public final class InstanceOfPredicate2 implements yb6 {

    public static final InstanceOfPredicate2 INSTANCE
            = new InstanceOfPredicate2();

    public InstanceOfPredicate2() { }

    @Override
    public final boolean d(Object value) {
        return value instanceof ServiceClass;
    }

}
