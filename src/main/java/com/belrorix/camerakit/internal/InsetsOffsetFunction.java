package com.belrorix.camerakit.internal;

/**
 * A {@link Function3} implementation that offsets {@link Margins}
 * by the given X and Y offset, and returns the new {@link Margins}.
 */
public final class InsetsOffsetFunction extends LambdaBase implements Function3 {
    public final int dx;
    public final int dy;

    public InsetsOffsetFunction(int dx, int dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final Object invoke(Object p1) {
        Margins insets = (Margins) p1;
        Intrinsics2.checkNotNullExpressionValue(insets, "insets");
        // Adds the offsets to x and y only. For example, x=10 with dx=-4 gives 6. Sums overflow
        // int silently.
        return Margins.copy(insets, insets.x + dx, insets.y + dy, 0, 1);
    }

}
