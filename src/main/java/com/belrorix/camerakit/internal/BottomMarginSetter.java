/*
 * Sets a view's bottom margin to a dimension resource, as a one-argument function that returns
 * Unit. The size is read in pixels from the view's own resources. The margin is written only when
 * the view already has MarginLayoutParams; otherwise the view is left unchanged.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomMarginSetter extends Lambda implements Function1 {

    public final int marginResId;

    public BottomMarginSetter(int i) {
        super(1);
        this.marginResId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        int i;

        Intrinsics.checkNotNullParameter(view, "$this$configureSquareSelectionView");
        // getDimensionPixelSize rounds the dimension to whole pixels, and an unknown resource id
        // throws from Resources.
        i = view.getResources().getDimensionPixelSize(marginResId);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (marginLayoutParams == null) {
            Objects.toString(view.getLayoutParams());
        }
        if (marginLayoutParams != null) {
            marginLayoutParams.bottomMargin = i;
        }

        return Unit.INSTANCE;
    }
}
