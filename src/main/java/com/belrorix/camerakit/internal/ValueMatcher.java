/*
 * Stateless predicate, shared as INSTANCE, that matches only LoadedState instances; null never
 * matches.
 */
package com.belrorix.camerakit.internal;

public final class ValueMatcher implements yb6 {
    public static final ValueMatcher INSTANCE = new ValueMatcher();

    @Override
    public final boolean matches(Object obj) {
        return obj instanceof LoadedState;
    }
}
