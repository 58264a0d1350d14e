/*
 * Draws a loading spinner made of two half-circle arcs that turn in opposite directions at one
 * revolution per second. onBoundsChange sizes both arcs and the stroke from the bounds. draw takes
 * the rotation from the time since construction. run redraws about every 16 ms for as long as the
 * public running flag is true, so a caller sets running and calls run once to start the animation.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import app.media.picker.ColorResources;

public final class CircularLoadingDrawable extends Drawable implements Runnable {
    public boolean running;
    public final RectF innerArc = new RectF();
    public final RectF outerArc = new RectF();
    public final Paint paint;
    /**
     * Animation origin: angles are measured from this elapsed-realtime value, so the spinner's
     * phase starts at construction, not at the first draw.
     */
    public final long startTime;

    public CircularLoadingDrawable(Context context) {
        Intrinsics2.checkNotNullParameter(context, "context");
        Paint paint = new Paint(1);
        paint.setColor(ContextCompat.getColor(context, ColorResources.loadingIndicator));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public final void setArcColor(int color) {
        this.paint.setColor(color);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Intrinsics2.checkNotNullParameter(canvas, "canvas");
        // One full turn per second
        float elapsedRealtime = ((SystemClock.elapsedRealtime() - this.startTime) / 1000.0f) * 360;
        // After 0.25 s the angle is 90, so the inner arc starts at 180 and sweeps 180 degrees
        // clockwise while the outer arc starts at 0 and sweeps 180 degrees counterclockwise.
        canvas.drawArc(this.innerArc, 90 + elapsedRealtime, 180.0f, false, this.paint);
        canvas.drawArc(this.outerArc, 90 - elapsedRealtime, -180.0f, false, this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        Intrinsics2.checkNotNullParameter(rect, "bounds");
        int width = rect.width();
        int height = rect.height();
        // Bounds are split into a 12-unit grid, and the stroke width follows the width unit only.
        // For 120x120 bounds a unit is 10 and the stroke is 10 wide. The inner arc then spans 30
        // to 90 and the outer arc 10 to 110, which keeps the outer stroke inside the edge.
        float unitWidth = width / 12.0f;
        float unitHeight = height / 12.0f;
        this.paint.setStrokeWidth(unitWidth);
        this.innerArc.set(3 * unitWidth, 3 * unitHeight, 9 * unitWidth, 9 * unitHeight);
        this.outerArc.set(1 * unitWidth, 1 * unitHeight, 11 * unitWidth, 11 * unitHeight);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The time is read before invalidating so the next frame is due 16 ms after this one
        // began. Once running is false, the chain stops after this redraw.
        long uptimeMillis = SystemClock.uptimeMillis();
        invalidateSelf();
        if (this.running) {
            scheduleSelf(this, uptimeMillis + 16);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
