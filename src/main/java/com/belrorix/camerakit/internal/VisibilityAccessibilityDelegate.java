/*
 * Decides whether a RecyclerView item gets accessibility info by how much of it is on screen,
 * reusing the owner's visibleRect as scratch space for the global visible rectangle.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

public final class VisibilityAccessibilityDelegate extends RecyclerViewAccessibilityDelegate.ItemDelegate {
    public final VisibleItemDecoration owner;

    // Only items that are at least half visible are exposed to accessibility services.
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        NullChecks2.checkNotNullParameter(host, "host");
        NullChecks2.checkNotNullParameter(info, "info");
        VisibleItemDecoration owner = this.owner;
        float f = 0.0f;
        // When getGlobalVisibleRect returns false, f stays 0 and the item is skipped.
        if (host.getGlobalVisibleRect(owner.visibleRect)) {
            int width = host.getWidth();
            int height = host.getHeight();
            int width2 = owner.visibleRect.width();
            int height2 = owner.visibleRect.height();
            // The fraction is visible area over full area. For example, a 100x200 item with 100x80
            // visible gives 8000/20000 = 0.4, which is below the threshold.
            f = ((float) (width2 * height2)) / ((float) (height * width));
        }
        if (f < 0.5f) {
            // Returning without calling super leaves the info unpopulated by this delegate.
            return;
        }
        super.onInitializeAccessibilityNodeInfo(host, info);
    }

    public VisibilityAccessibilityDelegate(VisibleItemDecoration owner, RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate) {
        super(recyclerViewAccessibilityDelegate);
        NullChecks2.checkNotNullParameter(recyclerViewAccessibilityDelegate, "recyclerViewAccessibilityDelegate");
        this.owner = owner;
    }
}
