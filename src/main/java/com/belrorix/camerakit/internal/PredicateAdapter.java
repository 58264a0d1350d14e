/*
 * Adapts a boolean-returning function, fixed to ResultMapper2's shared instance, to the
 * ValuePredicate interface.
 */
package com.belrorix.camerakit.internal;

public final class PredicateAdapter implements ValuePredicate {
    public final UnaryFunction predicate;

    public PredicateAdapter() {
        ResultMapper2 mapper = ResultMapper2.INSTANCE;
        this.predicate = mapper;
    }

    @Override
    public final boolean test(Object obj) {
        // Throws if the function returns null or a non-Boolean.
        return ((Boolean) this.predicate.invoke(obj)).booleanValue();
    }
}
