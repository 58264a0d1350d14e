/*
 * Function that sets a view's bottom margin from a dimension resource and returns Unit, so it can
 * be used as a one-argument Kotlin lambda.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomMarginApplier extends Lambda implements Function1 {
    public final int marginResId;

    public BottomMarginApplier(int marginResId) {
        super(1);
        this.marginResId = marginResId;
    }

    @Override
    public Object invoke(Object v) {
        View view = (View) v;
        Intrinsics.checkNotNullParameter(view, "$this$configureCircularSelectionView");

        // The resource id is resolved to pixels on every call, using the view's current resources.
        int bottomMargin = view.getResources().getDimensionPixelSize(marginResId);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Layout params that are not MarginLayoutParams become null. The margin is then left
        // unchanged instead of failing on the cast.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) (
            (layoutParams instanceof ViewGroup.MarginLayoutParams) ? layoutParams : null
        );

        if (marginParams == null) {
            Objects.toString(view.getLayoutParams());
        }

        if (marginParams != null) {
            marginParams.bottomMargin = bottomMargin;
        }

        return Unit.INSTANCE;
    }
}
