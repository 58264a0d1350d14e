/*
 * Value wrapper around an ImmutableList of items, with a shared EMPTY instance; two holders are
 * equal when their item lists compare equal through ListEquality, and the hash comes from the
 * list.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ItemListHolder2 {
    public static final ItemListHolder2 EMPTY;
    public final ImmutableList items;

    static {
        ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        EMPTY = new ItemListHolder2(ImmutableObjectArray.EMPTY2);
        new ItemListHolderCreator();
    }

    public ItemListHolder2(List list) {
        this.items = ImmutableList.copyOf(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any object of another class is never equal.
        if (obj == null || ItemListHolder2.class != obj.getClass()) {
            return false;
        }
        ImmutableList thisItems = this.items;
        ImmutableList otherItems = ((ItemListHolder2) obj).items;
        thisItems.getClass();
        return ListEquality.listsEqual(thisItems, otherItems);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
