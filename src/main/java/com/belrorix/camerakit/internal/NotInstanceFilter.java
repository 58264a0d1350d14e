/*
 * Shared predicate, reachable through both invoke and apply, that is true unless its ValueWrapper
 * argument is an IgnoreResultFunction; null gives true.
 */
package com.belrorix.camerakit.internal;

public final class NotInstanceFilter extends LambdaBase implements Function3 {
    public static final NotInstanceFilter INSTANCE = new NotInstanceFilter();

    public NotInstanceFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }

    public final Object apply(Object obj) {
        return Boolean.valueOf(!((ValueWrapper) obj instanceof IgnoreResultFunction));
    }
}
