/*
 * Predicate that delegates to RunningCheck.INSTANCE and unboxes the result; a null or non-Boolean
 * result throws.
 */
package com.belrorix.camerakit.internal;

public final class FilterPredicate implements ValuePredicate {
    public final UnaryFunction function;

    public FilterPredicate() {
        RunningCheck runningCheck = RunningCheck.INSTANCE;
        this.function = runningCheck;
    }

    @Override
    public final boolean test(Object t) {
        return (Boolean) this.function.invoke(t);
    }
}
