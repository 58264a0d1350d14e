/*
 * Ignores its argument and measures the view each time it runs: its position in the window and the
 * window's visible display frame give a Margins value built with the given corner radius.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Rect;
import android.view.ViewGroup;

public final class WindowRectMapper extends LambdaBase implements Function3 {
    public final int cornerRadius;
    public final Rect rect;
    public final ViewGroup viewGroup;

    public WindowRectMapper(ViewGroup viewGroup, Rect rect, int cornerRadius) {
        super(1);
        this.viewGroup = viewGroup;
        this.rect = rect;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object obj) {
        int[] location = new int[2];
        this.viewGroup.getLocationInWindow(location);
        ViewGroup viewGroup = this.viewGroup;
        Rect rect = this.rect;
        // Overwrites the shared rect on every call, so the Rect passed to the constructor is
        // mutated.
        viewGroup.getWindowVisibleDisplayFrame(rect);
        // The second value is the frame bottom minus the view's window y, e.g. bottom 2000 and y
        // 300 give 1700.
        return new Margins(rect.left, rect.bottom - location[1], rect.right, this.cornerRadius);
    }
}
