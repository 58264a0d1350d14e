/*
 * Shared predicate that matches only InitiatedEvent instances; null never matches.
 */
package com.belrorix.camerakit.internal;

public final class InstanceOfMatcher implements Predicate {
    public static final InstanceOfMatcher INSTANCE = new InstanceOfMatcher();

    @Override
    public final boolean matches(Object obj) {
        return obj instanceof InitiatedEvent;
    }
}
