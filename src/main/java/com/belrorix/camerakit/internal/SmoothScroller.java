/*
 * Smooth scroller that raises the layout manager's flingPending flag while it runs and scrolls at
 * a fixed speed per inch of screen. m() sets the flag after the superclass hook, and n() clears it
 * after its superclass hook.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class SmoothScroller extends androidx.recyclerview.widget.k_2 {

    public final ScrollEnabledLayoutManager layoutManager;
    public final LinearLayoutManager manager;

    public SmoothScroller(final Context context, final ScrollEnabledLayoutManager layoutManager, final LinearLayoutManager manager) {
        super(context);
        this.layoutManager = layoutManager;
        this.manager = manager;
    }

    @Override
    public final PointF a(final int n) {
        // Delegates to the LinearLayoutManager, which gives the direction vector toward the target
        // position.
        return this.manager.computeScrollVectorForPosition(n);
    }

    @Override
    public final void m() {
        super.m();
        this.layoutManager.flingPending = true;
    }

    @Override
    public final void n() {
        super.n();
        this.layoutManager.flingPending = false;
    }

    // Scroll speed in milliseconds per pixel.
    @Override
    public final float v(final DisplayMetrics displayMetrics) {
        Intrinsics2.checkNotNullParameter(displayMetrics, "displayMetrics");
        // At 160 dpi this gives 50/160 = 0.3125 ms per pixel, and at 480 dpi about 0.104, so one
        // inch takes 50 ms at any density.
        return 50.0f / (float)displayMetrics.densityDpi;
    }

    @Override
    public final int z() {
        return -1;
    }

}
