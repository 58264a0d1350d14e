/*
 * Locates the selected item in a lens carousel, by position or as the item itself. An item matches
 * when its id is a NonBlankString whose value equals the selected state's description, or when the
 * item is an OriginalItem and the state is an IdleItem. The first match in list order wins. Both
 * methods throw IllegalStateException when nothing matches, so they never return a missing result.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

import dsl.LensComponent;

public abstract class LensesCarouselUtils {
    public static final int indexOfItem(CarouselModelData carousel, LensComponent.LensActivator2.LensVisibilityListener.ItemState selected) {
        Iterator iterator = carousel.items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            CarouselItem element = (CarouselItem) iterator.next();
            AbstractBase4 itemId = element.getId();
            Intrinsics2.checkNotNullParameter(itemId, "<this>");
            // For items [OriginalItem, a, b] and a selection described as b, the loop stops at
            // index 2; an IdleItem selection stops at 0 on the OriginalItem.
            if (Intrinsics2.areEqual((itemId instanceof NonBlankString) ? ((NonBlankString) itemId).value : "", selected.getDescription()) || (element instanceof OriginalItem) && (selected instanceof LensComponent.LensActivator2.LensVisibilityListener.ItemState.IdleItem)) {
                break;
            }
            index++;
        }
        Integer index2 = index;
        // The -1 marker is turned into null so that the shared not-found error below fires.
        if (index2.intValue() == -1) {
            index2 = null;
        }
        if (index2 == null) {
            throw new IllegalStateException("Selected item with id=" + selected.getDescription() + " does not exist in lenses carousel.");
        }
        return ((Number) index2).intValue();
    }

    public static final CarouselItem findItem(CarouselModelData carousel, LensComponent.LensActivator2.LensVisibilityListener.ItemState selected) {
        Iterator iterator = carousel.items.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            CarouselItem element = (CarouselItem) found;
            AbstractBase4 itemId = element.getId();
            Intrinsics2.checkNotNullParameter(itemId, "<this>");
            if (Intrinsics2.areEqual((itemId instanceof NonBlankString) ? ((NonBlankString) itemId).value : "", selected.getDescription()) || (element instanceof OriginalItem) && (selected instanceof LensComponent.LensActivator2.LensVisibilityListener.ItemState.IdleItem)) {
                break;
            }
        }
        CarouselItem element2 = (CarouselItem) found;
        if (element2 == null) {
            throw new IllegalStateException("Selected item with id=" + selected.getDescription() + " does not exist in lenses carousel.");
        }
        return element2;
    }
}
