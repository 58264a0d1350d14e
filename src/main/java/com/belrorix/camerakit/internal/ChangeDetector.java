/*
 * Folds each new carousel item into a running CarouselState that records whether content changed,
 * whether the selection key moved, and which key to carry forward. When both the stored item and
 * the new one are CarouselItemList values, it compares their keys, their item lists pair by pair
 * and their children lists. Any other pairing counts as a full change.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

public final class ChangeDetector extends LambdaBase implements BinaryMapper {
    public static final ChangeDetector INSTANCE = new ChangeDetector();

    public ChangeDetector() {
        super(2);
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        CarouselState state = (CarouselState) obj;
        CarouselItem2 current = (CarouselItem2) obj2;
        Intrinsics2.checkNotNullParameter(state, "<name for destructuring parameter 0>");
        Intrinsics2.checkNotNullParameter(current, "current");
        CarouselItem2 previous = state.item;
        if ((previous instanceof CarouselItemList) && (current instanceof CarouselItemList)) {
            CarouselItemList prevList = (CarouselItemList) previous;
            AbstractBase4 key = CarouselKeys.keyOf(prevList);
            CarouselItemList curList = (CarouselItemList) current;
            // Selection counts as changed whenever CarouselKeys.keyOf gives unequal keys for the
            // two lists.
            boolean selectionChanged = !Intrinsics2.areEqual(key, CarouselKeys.keyOf(curList));
            List prev = (List) prevList.items.getValue();
            List cur = (List) curList.items.getValue();
            Iterator it = prev.iterator();
            Iterator it2 = cur.iterator();
            boolean sameItems;
            // Walks both item lists in step. A pair matches only when id, payload and metadata()
            // are all equal, and the lists match only if both run out together, so [a, b] against
            // [a] ends with sameItems false.
            while (true) {
                if (it.hasNext()) {
                    if (it2.hasNext()) {
                        Object next = it.next();
                        Item curItem = (Item) it2.next();
                        Item prevItem = (Item) next;
                        if (Intrinsics2.areEqual(prevItem.id, curItem.id) && Intrinsics2.areEqual(prevItem.payload, curItem.payload) && Intrinsics2.areEqual(prevItem.metadata(), curItem.metadata())) {
                            Preconditions.checkValue(prevItem.extras.get(Reflection.getOrCreateKotlinClass(CarouselExtra.class)));
                            Preconditions.checkValue(curItem.extras.get(Reflection.getOrCreateKotlinClass(CarouselExtra.class)));
                            continue;
                        }
                    }
                } else if (!it2.hasNext()) {
                    // Reached only when both iterators are exhausted at the same time.
                    sameItems = true;
                    break;
                }
                sameItems = false;
                break;
            }
            boolean itemsChanged = !sameItems;
            List prevChildren = prevList.children();
            List curChildren = curList.children();
            Iterator it3 = prevChildren.iterator();
            Iterator it4 = curChildren.iterator();
            boolean sameChildren;
            if (it3.hasNext()) {
                if (it4.hasNext()) {
                    Object next = it3.next();
                    Preconditions.checkValue(it4.next());
                    Preconditions.checkValue(next);
                    throw null;
                }
                // The previous list has children but the current one has none, so the children
                // differ.
                sameChildren = false;
            } else {
                // With no previous children, the lists match only when the current list has none
                // either.
                sameChildren = !it4.hasNext();
            }
            // The stored key is always taken from the current list.
            boolean changed = itemsChanged || !sameChildren;
            return new CarouselState(current, changed, selectionChanged, CarouselKeys.keyOf(curList));
        }
        // Without two lists to compare, both flags are forced true, and the key comes from
        // createEvent or, for any other item type, from EmptyEvent.
        AbstractBase4 event = current instanceof EventCarouselItem ? ((EventCarouselItem) current).createEvent() : EmptyEvent.INSTANCE;
        return new CarouselState(current, true, true, event);
    }
}
