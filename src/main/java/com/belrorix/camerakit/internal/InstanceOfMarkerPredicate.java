/*
 * Singleton predicate that accepts Marker instances; null and every other type fail.
 */
package com.belrorix.camerakit.internal;

public final class InstanceOfMarkerPredicate implements ObjectPredicate {

    public static final InstanceOfMarkerPredicate INSTANCE = new InstanceOfMarkerPredicate();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof Marker;
    }
}
