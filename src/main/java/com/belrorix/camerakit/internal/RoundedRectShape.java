/*
 * Rounded-rectangle shape that clips, draws and outlines a sized area; a radius of zero or less
 * switches each operation to a plain rectangle. resize must run first, because it fills the
 * bounds, the stroke-inset rectangle and the path that the other methods read.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class RoundedRectShape extends ShapeBase {

    public final float radius;

    /**
     * bounds covers the full size, while rect is the stroke-inset copy used for drawing and for
     * building the path.
     */
    public final Rect bounds = new Rect();

    public final RectF rect = new RectF();

    public final Path path = new Path();

    public RoundedRectShape(float radius) {
        this.radius = radius;
    }

    @Override
    public final void clip(Canvas canvas) {
        NullChecks2.checkNotNullParameter(canvas, "canvas");
        if (this.radius > 0.0f) {
            // Clipping to the path follows the inset rectangle, whereas the plain case clips to
            // the full bounds.
            canvas.clipPath(this.path);
        } else {
            canvas.clipRect(this.bounds);
        }
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        NullChecks2.checkNotNullParameter(canvas, "canvas");
        NullChecks2.checkNotNullParameter(paint, "paint");
        float f = this.radius;
        if (f > 0.0f) {
            canvas.drawRoundRect(this.rect, f, f, paint);
        } else {
            canvas.drawRect(this.rect, paint);
        }
    }

    @Override
    public final void getOutline(Outline outline) {
        NullChecks2.checkNotNullParameter(outline, "outline");
        float f = this.radius;
        if (f > 0.0f) {
            outline.setRoundRect(this.bounds, f);
        } else {
            outline.setRect(this.bounds);
        }
    }

    /* Insets the drawn rectangle by half the stroke width so the stroke stays inside the bounds. */
    @Override
    public final void resize(int width, float strokeWidth, int height) {
        // Resetting first keeps repeated resizes from piling rectangles into the same path.
        this.path.reset();
        this.bounds.set(0, 0, width, height);
        this.rect.set(this.bounds);
        if (strokeWidth > 0.0f) {
            // For width 100, height 50 and stroke 4, rect becomes 2,2 to 98,48.
            float f2 = strokeWidth * 0.5f;
            this.rect.inset(f2, f2);
        }
        this.path.addRoundRect(this.rect, this.radius, this.radius, Path.Direction.CW);
    }
}
