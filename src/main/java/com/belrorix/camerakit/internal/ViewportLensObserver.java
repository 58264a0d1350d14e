/*
 * Builds a stream for each ViewGroup. Every layout event, plus one initial emission, is mapped to
 * an Integer by ViewportRectFunction using the display height. The stream ends when
 * ViewAttachObservable emits, and each Integer is switched to the stream returned by
 * ViewVisibilityFunction.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

public final class ViewportLensObserver extends LambdaBase implements UnaryFunction {

    public static final ViewportLensObserver INSTANCE = new ViewportLensObserver();

    public static final Integer applyRectFunction(UnaryFunction function, Object o) {
        Checks.checkParameter(function, "");
        return (Integer) function.invoke(o);
    }

    public static final StreamSource applyVisibilityFunction(UnaryFunction function, Object o) {
        Checks.checkParameter(function, "");
        return (StreamSource) function.invoke(o);
    }

    public final StreamSource observe(ViewGroup viewGroup) {
        // One Rect is created per observe call and shared by every rect-function call on this
        // stream.
        Rect rect = new Rect();
        Context context = viewGroup.getContext();
        Checks.checkExpression(context, "viewGroup.context");
        Display defaultDisplay = DisplayUtils.getDefaultDisplay(context);
        DisplaySize displaySize;
        if (defaultDisplay != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            displaySize = new DisplaySize(metrics.widthPixels, metrics.heightPixels);
        } else {
            // With no default display, the height passed on is 0.
            displaySize = new DisplaySize(0, 0);
        }
        int height = displaySize.height;
        // startWith makes the first mapping happen at subscription, before any layout event
        // arrives.
        FeatureHost layoutEvents = new ViewGroupLayoutEvents(viewGroup).startWith(FeatureHost.just(UnitValue.INSTANCE));
        UnaryFunction rectFunction = new ViewportRectFunction(viewGroup, rect, height);
        FeatureHost offsets = layoutEvents.map(item -> applyRectFunction(rectFunction, item)).takeUntil(new ViewAttachObservable(viewGroup, false));
        UnaryFunction visibilityFunction = new ViewVisibilityFunction(viewGroup);
        // switchMap drops the previous visibility stream whenever a new Integer arrives, so only
        // the latest value drives the output.
        return offsets.switchMap(item -> applyVisibilityFunction(visibilityFunction, item));
    }

    public ViewportLensObserver() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return observe((ViewGroup) obj);
    }
}
