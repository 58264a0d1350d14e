/*
 * Returns a copy of a carousel item with its two rendering option flags replaced by the given
 * overrides; a null override keeps the item's current flag. Each of the four concrete item types
 * is copied through its own static copy method with new RenderingOptions. Any other CarouselItem
 * type throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

public abstract class ConfigOverrides {
    public static final CarouselItem applyOverrides(CarouselItem carouselItem, Boolean bool, Boolean bool2) {
        // For example, options (true, false) with bool null and bool2 TRUE give new options (true,
        // true).
        boolean booleanValue = bool != null ? bool.booleanValue() : carouselItem.options().first;
        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : carouselItem.options().second;
        if (carouselItem instanceof OriginalItem) {
            OriginalItem originalItem = (OriginalItem) carouselItem;
            carouselItem.options().getClass();
            // Only the options argument carries new data; the other arguments are passed in the
            // fixed form this type's copy method takes.
            CarouselItem copied = OriginalItem.copy(originalItem, new RenderingOptions(booleanValue, booleanValue2), null, 13);
            return copied;
        } else if (carouselItem instanceof LensItem) {
            LensItem lensItem = (LensItem) carouselItem;
            carouselItem.options().getClass();
            CarouselItem copied2 = LensItem.copy(lensItem, new RenderingOptions(booleanValue, booleanValue2), false, 8175);
            return copied2;
        } else if (carouselItem instanceof GroupItem) {
            GroupItem groupItem = (GroupItem) carouselItem;
            carouselItem.options().getClass();
            CarouselItem copied3 = GroupItem.copy(groupItem, null, new RenderingOptions(booleanValue, booleanValue2), 23);
            return copied3;
        } else if (carouselItem instanceof PlaceholderItem) {
            PlaceholderItem placeholderItem = (PlaceholderItem) carouselItem;
            carouselItem.options().getClass();
            CarouselItem copied4 = PlaceholderItem.copy(placeholderItem, new RenderingOptions(booleanValue, booleanValue2), false, 239);
            return copied4;
        } else {
            // Reached only by a CarouselItem subtype outside the four handled here.
            throw new IllegalEventException();
        }
    }
}
