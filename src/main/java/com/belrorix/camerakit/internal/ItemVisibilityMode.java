/*
 * Whether all items, no items, or only the selected item are visible.
 */
package com.belrorix.camerakit.internal;

public enum ItemVisibilityMode {
    ALL_ITEMS_VISIBLE,
    ALL_ITEMS_HIDDEN,
    SELECTED_ITEM_VISIBLE
}
