/*
 * Shared predicate over ParameterizedItem values: true for a LensItem, false for other items and
 * for null.
 */
package com.belrorix.camerakit.internal;

public final class InstanceOfFilter extends LambdaBase implements Function3 {
    public static final InstanceOfFilter INSTANCE = new InstanceOfFilter();

    public InstanceOfFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf((ParameterizedItem) obj instanceof LensItem);
    }
}
