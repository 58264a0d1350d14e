/*
 * Two-argument predicate that reports, as a boxed Boolean, whether two lens wrappers hold lenses
 * with equal ids.
 */
package com.belrorix.camerakit.internal;

public final class LensIdEqualityFunction extends LambdaBase implements BinaryMapper {
    public static final LensIdEqualityFunction INSTANCE = new LensIdEqualityFunction();
    public LensIdEqualityFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Both arguments must be LensWrapper instances, or the cast fails.
        LensItem fullLensData = (LensWrapper) o;
        LensItem fullLensData2 = (LensWrapper) o2;
        return Boolean.valueOf(Intrinsics2.areEqual(fullLensData.getLens().getId(), fullLensData2.getLens().getId()));
    }
}
