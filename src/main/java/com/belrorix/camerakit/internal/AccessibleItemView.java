/*
 * Supplies a RecyclerView accessibility delegate whose per-item delegate is one
 * VisibilityAccessibilityDelegate, built once from the same host and from this parent delegate.
 */
package com.belrorix.camerakit.internal;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

public final class AccessibleItemView extends RecyclerViewAccessibilityDelegate {

    public final VisibilityAccessibilityDelegate accessibilityDelegate;

    public AccessibleItemView(ItemHost itemHost) {
        super(itemHost);
        accessibilityDelegate = new VisibilityAccessibilityDelegate(itemHost,this);
    }

    /**
     * Every call returns the same stored instance, not a new delegate per item.
     */
    @Override public final AccessibilityDelegateCompat getItemDelegate() { return accessibilityDelegate; }
}
