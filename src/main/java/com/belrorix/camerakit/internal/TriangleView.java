/*
 * Custom view that draws a triangle filling its bounds, with the apex at the top centre, a filled
 * body and an optional outline. Fill colour, stroke colour and stroke width are read from styled
 * attributes at construction, defaulting to -1, transparent and zero. onSizeChanged rebuilds both
 * paths for the new size, and onDraw paints the fill, then the stroke only when its width is
 * positive.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.media.picker.StyleableResources;

public class TriangleView extends View {

    public final Paint fillPaint = new Paint();

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike setFillColor, the stroke setters do not invalidate, so a change shows only when the
     * view next redraws.
     */
    public final void setStrokeWidth(float strokeWidth) {
        this.strokePaint.setStrokeWidth(strokeWidth);
    }

    public final void setStrokeColor(int color) {
        this.strokePaint.setColor(color);
    }

    public final void setFillColor(int color) {
        this.fillPaint.setColor(color);
        this.invalidate();
    }

    /**
     * Declared after the constructors but still ready before their bodies run, because field
     * initializers run first.
     */
    public final Paint strokePaint = new Paint();

    public final Path fillPath = new Path();

    public final Path strokePath = new Path();

    public TriangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray triangleView = context.obtainStyledAttributes(attrs, StyleableResources.TriangleView);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        this.setFillColor(triangleView.getColor(StyleableResources.TriangleView_cameraKitTriangleFillColor, -1));
        this.setStrokeColor(triangleView.getColor(StyleableResources.TriangleView_cameraKitTriangleStrokeColor, Color.TRANSPARENT));
        this.setStrokeWidth(triangleView.getDimension(StyleableResources.TriangleView_cameraKitTriangleStrokeWidth, 0.0f));
        // The TypedArray is recycled only after all three attributes have been read.
        triangleView.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPath(fillPath, fillPaint);
        // Android treats a zero stroke width as a hairline, so the outline is skipped unless the
        // width is positive.
        if (strokePaint.getStrokeWidth() > 0.0f) {
            canvas.drawPath(strokePath, strokePaint);
        }

    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        strokePath.reset();
        // Example: for a 100x60 view the stroke goes from (0,60) up to (50,0) and down to
        // (100,60), leaving the base open.
        strokePath.moveTo(0.0F, (float)height);
        strokePath.lineTo((float)width / 2.0F, 0.0F);
        strokePath.lineTo((float)width, (float)height);
        // The fill copies the open stroke path and closes it, so only the fill has the base edge.
        fillPath.set(strokePath);
        fillPath.close();
    }
}
