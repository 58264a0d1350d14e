/*
 * Custom view that draws two half arcs turning in opposite directions when state is 1, or a
 * filled, outlined circle with a triangular indicator when state is 2. The constructor fixes state
 * at 1, so only the arcs are drawn. All geometry comes from onSizeChanged, which uses twelfths of
 * the width and height. While animations are enabled, each draw schedules the next frame.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import app.media.picker.StyleableResources;

public class LoadingSpinnerView extends View {
    public final RectF innerArcBounds = new RectF();
    public final Path indicatorPath = new Path();
    /**
     * Paint flag 1 is ANTI_ALIAS_FLAG.
     */
    public final Paint strokePaint = new Paint(1);
    public final Paint fillPaint = new Paint(1);
    public final Paint backgroundPaint = new Paint(1);
    public final ObjectMapperHolder clock = ObjectMapperFactory.create();
    public final int state;
    public float indicatorWidth;
    public final boolean animationsEnabled;
    public final RectF outerArcBounds = new RectF();
    public final long start;

    public LoadingSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.state = 1;
        this.indicatorWidth = 0.0f;
        this.start = this.clock.elapsedRealtime();
        // With reduced motion on, the view never invalidates itself, so the arcs move only when
        // something else redraws it.
        this.animationsEnabled = !ReducedMotionChecker.isReducedMotion(context);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.loadingSpinnerView);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.fillPaint.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint.setStrokeJoin(Paint.Join.ROUND);
        // The second argument is the fallback color used when the attribute is absent.
        setArcColor(a.getColor(StyleableResources.loadingSpinnerViewColor, -3355444));
        this.backgroundPaint.setColor(Color.rgb(127, 127, 127));
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        // The typed array must be recycled once its values are read.
        a.recycle();
    }

    public final void setArcColor(int color) {
        this.strokePaint.setColor(color);
        this.fillPaint.setColor(color);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.state == 1) {
            if (this.animationsEnabled) {
                // Posting before drawing schedules the next frame, which keeps the rotation
                // continuous.
                postInvalidateOnAnimation();
            }
            this.clock.getClass();
            // One full turn per second.
            float rotation = (((float) ((int) (SystemClock.elapsedRealtime() - this.start))) / 1000.0f) * 360.0f;
            // Example at 1250 ms: rotation is 450, so this arc starts at 540 and sweeps 180
            // clockwise, while the next starts at -360 and sweeps 180 the other way.
            canvas.drawArc(this.outerArcBounds, rotation + 90.0f, 180.0f, false, this.strokePaint);
            canvas.drawArc(this.innerArcBounds, 90.0f - rotation, -180.0f, false, this.strokePaint);
        } else if (this.state == 2) {
            // Radius is half the width minus one twelfth; at width 120 that is 50, centred at (60,
            // h/2), with the stroke drawn over the fill.
            canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), ((float) (getWidth() / 2)) - this.indicatorWidth, this.backgroundPaint);
            canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), ((float) (getWidth() / 2)) - this.indicatorWidth, this.strokePaint);
            canvas.drawPath(this.indicatorPath, this.fillPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example w=120, h=96: xUnit 10 and yUnit 8, so outerArcBounds is (30,24,90,72), the
        // smaller arc, and innerArcBounds is (10,8,110,88).
        float xUnit = ((float) w) / 12.0f;
        float yUnit = ((float) h) / 12.0f;
        this.indicatorWidth = xUnit;
        this.strokePaint.setStrokeWidth(xUnit);
        this.fillPaint.setStrokeWidth(xUnit);
        this.strokePaint.clearShadowLayer();
        this.outerArcBounds.set(3.0f * xUnit, 3.0f * yUnit, 9.0f * xUnit, 9.0f * yUnit);
        this.innerArcBounds.set(xUnit, yUnit, 11.0f * xUnit, 11.0f * yUnit);
        this.indicatorPath.reset();
        // Integer division truncates: at 120 by 96 the triangle runs from x=45 (y 32 to 64) to a
        // tip at (82,48), starting and ending at the left edge midpoint.
        this.indicatorPath.moveTo((float) ((w * 3) / 8), (float) (h / 2));
        this.indicatorPath.lineTo((float) ((w * 3) / 8), (float) (h / 3));
        this.indicatorPath.lineTo((float) ((w * 11) / 16), (float) (h / 2));
        this.indicatorPath.lineTo((float) ((w * 3) / 8), (float) ((h * 2) / 3));
        this.indicatorPath.lineTo((float) ((w * 3) / 8), (float) (h / 2));
    }
}
