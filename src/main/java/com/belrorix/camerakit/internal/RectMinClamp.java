/*
 * Three-argument combiner that raises a margin set's top and right to the given minimums and
 * returns the result through Margins.copy.
 */
package com.belrorix.camerakit.internal;

public final class RectMinClamp extends LambdaBase implements TripleFunction {
    public static final RectMinClamp INSTANCE = new RectMinClamp();

    public RectMinClamp() {
        super(3);
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        Margins maxMargins = (Margins) obj;
        Integer minTopMargin = (Integer) obj2;
        Integer minRightMargin = (Integer) obj3;
        Intrinsics2.checkValueNotNull(maxMargins, "origin");
        int i = maxMargins.top;
        Intrinsics2.checkValueNotNull(minTopMargin, "top");
        // Each side takes the larger of its own value and its minimum. For example, top 4 with
        // minimum 10 becomes 10, while right 12 with minimum 8 stays 12.
        if (i < minTopMargin) {
            i = minTopMargin;
        }
        int i2 = maxMargins.right;
        Intrinsics2.checkValueNotNull(minRightMargin, "right");
        if (i2 < minRightMargin) {
            i2 = minRightMargin;
        }
        return Margins.copy(maxMargins, i, i2, 0, 9);
    }
}
