/*
 * Singleton one-argument predicate that answers whether a Lens lists rear-facing among the facings
 * in its facing configuration.
 */
package com.belrorix.camerakit.internal;

public final class BackLensPredicate extends FunctionBase implements Function3 {
    public static final BackLensPredicate INSTANCE = new BackLensPredicate();

    public BackLensPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Lens lens2 = (Lens) o;
        Intrinsics2.checkNotNullParameter(lens2, "lens");
        return lens2.facingConfig.facings.supports(LensFacing.REAR_FACING);
    }
}
