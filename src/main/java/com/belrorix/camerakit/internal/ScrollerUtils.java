/*
 * Helpers for fling scrolling of a RecyclerView with an OverScroller eased by a quintic ease-out
 * function.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class ScrollerUtils {
    /**
     * ln(0.78) / ln(0.9), about 2.36.
     */
    public static final float FLING_DECELERATION = (float) (Math.log(0.78) / Math.log(0.9));
    public static final QuinticEaseOutFunction EASING_FUNCTION = QuinticEaseOutFunction.INSTANCE;

    /**
     * Simulates a fling from startX at velocityX on the scroller and clamps the end to at least 0
     * and at most item count times itemWidth. It returns that distance in item widths, rounded to
     * an int. For example, itemWidth 100, final X 350 and five items give min(350, 500) / 100 =
     * 3.5, rounded to 4. A missing adapter gives 0, and itemWidth must be positive.
     */
    public static final int computeFlingRange(RecyclerView recyclerView, OverScroller overScroller, int itemWidth, int velocityX, int startX) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(overScroller, "overScroller");
        overScroller.computeScrollOffset();
        overScroller.fling(startX, 0, velocityX, 0, 0, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        int finalX = Math.max(0, overScroller.getFinalX());
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return MathKt.roundToInt((double) Math.min(finalX, (adapter != null ? adapter.getItemCount() : 0) * itemWidth) / itemWidth);
    }

    public static final OverScroller createOverScroller(Context context) {
        Function1 function = ScrollerUtils.EASING_FUNCTION;
        return new OverScroller(context, input -> interpolate(function, input));
    }

    public static final float interpolate(Function1 function, float input) {
        Intrinsics.checkNotNullParameter(function, "");
        return ((Number) function.invoke(input)).floatValue();
    }
}
