package com.belrorix.camerakit.internal;

/**
 * Shared stateless predicate that is true when a LensEvent is a ShownEvent2; null yields false,
 * and non-LensEvent values throw ClassCastException.
 */
public final class IsInstanceFilter extends LambdaBase implements UnaryFunction {
    public static final IsInstanceFilter INSTANCE;

    static {
        INSTANCE = new IsInstanceFilter();
    }

    public IsInstanceFilter() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        return (LensEvent) o instanceof ShownEvent2;
    }
}
