/*
 * View whose background is a CircularLoadingDrawable, tinted from a styled attribute with a color
 * resource as the default. The animation runs only while the view is shown and attached to a
 * window. The attach, visibility, layout and detach callbacks each call updateAnimation. That
 * method starts the drawable when it is idle and should run, and unschedules it when it is running
 * but should stop. onSizeChanged keeps the drawable's bounds equal to the view size.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.media.picker.ColorResources;
import app.media.picker.StyleableResources;

public class ShimmerView extends View {
    public final CircularLoadingDrawable shimmerDrawable;

    public ShimmerView(Context context,
                       AttributeSet attrs) {
        super(context, attrs);

        TypedArray a =
                context
                        .obtainStyledAttributes(attrs, StyleableResources.styleable6);

        shimmerDrawable = new CircularLoadingDrawable(context);
        setBackground(shimmerDrawable);
        shimmerDrawable.setArcColor(a.getColor(StyleableResources.attr11, ContextCompat.getColor(context, ColorResources.colorTwo)));

        // Recycled once the color is read, since a TypedArray must be returned after use.
        a.recycle();
    }

    public final void updateAnimation() {
        // May run before the drawable has been created.
        if (this.shimmerDrawable == null) return;
        if (isShown() && isAttachedToWindow()) {
            CircularLoadingDrawable drawable = this.shimmerDrawable;
            if (!drawable.running) {
                // The flag is set before run so a repeated call skips starting it again, and
                // unscheduleSelf gets the drawable itself as the Runnable to cancel.
                drawable.running = true;
                drawable.run();
            }
        } else {
            CircularLoadingDrawable drawable = this.shimmerDrawable;
            if (drawable.running) {
                drawable.running = false;
                drawable.unscheduleSelf(drawable);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateAnimation();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the bounds change here, and running state is left to the other callbacks.
        shimmerDrawable.setBounds(0,0,w,h);
    }
}
