/*
 * Two-argument function that adds a Margins offset to a non-null Integer flip value and returns
 * the boxed sum; for example, offset 8 and flip 4 give 12.
 */
package com.belrorix.camerakit.internal;

public final class IntegerSumFunction extends Lambda implements BinaryMapper {
    public static final IntegerSumFunction INSTANCE = new IntegerSumFunction();

    public IntegerSumFunction() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        Margins margins = (Margins) obj;
        Integer flip = (Integer) obj2;
        int offset = margins.offset;
        Intrinsics2.checkNotNullExpressionValue(flip, "flip");
        return Integer.valueOf(flip.intValue() + offset);
    }
}
