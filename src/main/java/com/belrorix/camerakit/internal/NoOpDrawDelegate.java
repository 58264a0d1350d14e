/*
 * Singleton DrawDelegate whose background, content, outline and alpha methods draw or change
 * nothing, apart from rejecting null object arguments.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;

public final class NoOpDrawDelegate extends DrawDelegate {
    public static final NoOpDrawDelegate INSTANCE = new NoOpDrawDelegate();

    @Override
    public final void drawBackground(Canvas canvas) {
        // The argument is only checked for null, and the canvas is left untouched.
        Intrinsics2.checkParameterNotNull(canvas, "canvas");
    }

    @Override
    public final void drawContent(Canvas canvas, Paint paint) {
        Intrinsics2.checkParameterNotNull(canvas, "canvas");
        Intrinsics2.checkParameterNotNull(paint, "paint");
    }

    @Override
    public final void getOutline(Outline outline) {
        Intrinsics2.checkParameterNotNull(outline, "outline");
    }

    /**
     * The arguments are primitives that cannot be null, so this body is empty.
     */
    @Override
    public final void setAlphaValues(int startValue, float fraction, int endValue) {
    }
}
