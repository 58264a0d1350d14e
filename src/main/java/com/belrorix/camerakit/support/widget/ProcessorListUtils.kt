/*
 * Extensions over ItemState lists. One reports whether any item is an IdleItem. The other compares
 * two lists position by position.
 */
package com.belrorix.camerakit.support.widget

import dsl.LensComponent

fun List<LensComponent.LensActivator2.LensVisibilityListener.ItemState>.hasActiveItems(): Boolean {
      return containsActiveItem(this)
}

fun List<LensComponent.LensActivator2.LensVisibilityListener.ItemState>.hasSameItemIds(other: List<LensComponent.LensActivator2.LensVisibilityListener.ItemState>): Boolean {
    return compareItemIds(this, other)
}
private fun containsActiveItem(items: List<LensComponent.LensActivator2.LensVisibilityListener.ItemState>): Boolean {
    return items.any { it is LensComponent.LensActivator2.LensVisibilityListener.ItemState.IdleItem }
}

private fun compareItemIds(
    first: List<LensComponent.LensActivator2.LensVisibilityListener.ItemState>,
    second: List<LensComponent.LensActivator2.LensVisibilityListener.ItemState>
): Boolean {
    // The same instance matches at once. Otherwise, the lists match only when their sizes are
    // equal and the description at each index is equal, so order matters and two empty lists
    // match.
    if (first === second) {
        return true
    }
    if (first.size != second.size) {
        return false
    }
    for (i in first.indices) {
        if (first[i].description != second[i].description) {
            return false
        }
    }
    return true
}
