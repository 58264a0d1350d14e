/*
 * Static view defaults: a ColorStateList of Color.TRANSPARENT created on each call, and the shared
 * StrokedOutlineView.DEFAULT_STROKE appearance.
 */
package com.belrorix.camerakit.internal;

import android.content.res.ColorStateList;
import android.graphics.Color;

public abstract class ViewDefaults {
    public static ColorStateList transparentColorStateList() {
        ColorStateList valueOf = ColorStateList.valueOf(Color.TRANSPARENT);
        NullChecks2.checkNotNullExpressionValue(valueOf, "valueOf(Color.TRANSPARENT)");
        return valueOf;
    }

    public static VideoRecordFragment defaultAppearance() {
        return StrokedOutlineView.DEFAULT_STROKE;
    }
}
