/*
 * Stateless predicate, shared through INSTANCE, that accepts only PreviewParams instances and
 * rejects null.
 */
package com.belrorix.camerakit.internal;

public final class TypeFilter implements ValuePredicate {

    public static final TypeFilter INSTANCE = new TypeFilter();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof PreviewParams;
    }
}
