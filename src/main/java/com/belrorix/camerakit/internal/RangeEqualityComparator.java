/*
 * Compares two carousel windows and reports whether they show the same items. Their groups must
 * have equal ids. The items inside each window's index range must then match one for one by id, in
 * order. Each range is cut out with subList, including last, and an empty range gives an empty
 * list. The two slices are then walked in lockstep.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

public final class RangeEqualityComparator extends LambdaBase implements BinaryMapper {

    public static final RangeEqualityComparator INSTANCE = new RangeEqualityComparator();

    public RangeEqualityComparator() {
        super(2);
    }

    @Override
    public final Object map(final Object p0, final Object p1) {
        CarouselWindow left = (CarouselWindow) p0;
        CarouselWindow right = (CarouselWindow) p1;

        boolean e;
        if (Intrinsics2.areEqual(left.group.getId(), right.group.getId())) {
            final List items = left.items;
            final IndexRange range = left.range;
            Intrinsics2.checkNotNullParameter(items, "<this>");
            Intrinsics2.checkNotNullParameter(range, "range");
            boolean empty = range.isEmpty();
            e = true;
            // Example: range 2..4 takes subList(2, 5), which is three items. The other window's
            // slice must then hold exactly three items with the same ids in the same order.
            List slice = empty ? EmptyLists.INSTANCE : items.subList(range.first, range.last + 1);
            final List a = right.items;
            final IndexRange b2 = right.range;
            Intrinsics2.checkNotNullParameter(a, "<this>");
            Intrinsics2.checkNotNullParameter(b2, "range");
            List otherSlice = b2.isEmpty() ? EmptyLists.INSTANCE : a.subList(b2.first, b2.last + 1);
            Iterator iterator = slice.iterator();
            Iterator iterator2 = otherSlice.iterator();
            Object element;
            CarouselItem other;
            // Equal only when both slices have the same length and matching ids
            do {
                // The loop returns true only when both iterators run out together. One ending
                // first, or the first id mismatch, falls through to false, as do differing group
                // ids.
                if (!iterator.hasNext()) {
                    if (!iterator2.hasNext()) {
                        return e;
                    }
                    break;
                }
                if (!iterator2.hasNext()) {
                    break;
                }
                element = iterator.next();
                other = (CarouselItem) iterator2.next();
            } while (Intrinsics2.areEqual(((CarouselItem) element).getId(), other.getId()));
        }
        e = false;
        return e;
    }
}
