/*
 * Stateless predicate, shared through INSTANCE, that returns true when its argument is an
 * ErrorSignal; any non-AbstractDefaultBase3 argument fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class IsTypeFilter extends LambdaBase implements Function3 {
    public static final IsTypeFilter INSTANCE = new IsTypeFilter();

    public IsTypeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((AbstractDefaultBase3) obj) instanceof ErrorSignal);
    }
}
