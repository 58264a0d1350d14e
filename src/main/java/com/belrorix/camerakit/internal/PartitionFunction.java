package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Moves pinned items to the end and keeps the relative order within each group.
 */
public final class PartitionFunction implements LensTransformer {
    @Override
    public Object apply(Object obj) {
        List<Item> source = (List<Item>) obj;
        NullChecks2.checkNotNullParameter(source, "source");

        // Partition the lens items based on the pin state
        ArrayList<Item> pinnedItems = new ArrayList<>();
        ArrayList<Item> otherItems = new ArrayList<>();
        // Example: [A pinned, B, C pinned, D] becomes [B, D, A, C].
        Iterator<Item> itemIterator = source.iterator();

        // Separate items into pinned and non-pinned categories
        while (itemIterator.hasNext()) {
            Item item = itemIterator.next();
            if (item.pinned) {
                pinnedItems.add(item);
            } else {
                otherItems.add(item);
            }
        }

        pinnedItems = (ArrayList<Item>) ArrayLists.copy(pinnedItems);
        otherItems = (ArrayList<Item>) ArrayLists.copy(otherItems);

        // Non-pinned items first, followed by pinned items
        List combinedList = CollectionsKt.plus(otherItems, pinnedItems);
        // An empty source yields an empty list.
        return combinedList;
    }
}
