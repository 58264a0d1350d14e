/*
 * Static array helpers that pick the result's shape by length: an empty array gives a shared empty
 * instance, one element gives a singleton, and longer arrays get a new collection.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ArrayUtilsKt2 extends ByteArrayConcat {
    /**
     * A zero-length array returns the shared EmptyLists instance; any other array is wrapped in an
     * ArrayIterable.
     */
    public static final Iterable asIterable(Object[] $this$asIterable) {
        if ($this$asIterable.length == 0) {
            return EmptyLists.INSTANCE;
        }
        return new ArrayIterable($this$asIterable);
    }

    /**
     * Adds each non-null element in array order and returns the same collection, so calls can be
     * chained.
     */
    public static final Collection addAllNonNull(AbstractCollection $this$addAllNonNull, Object[] $this$mapNotNullTo) {
        for (Object element$iv : $this$mapNotNullTo) {
            if (element$iv != null) {
                $this$addAllNonNull.add(element$iv);
            }
        }
        return $this$addAllNonNull;
    }

    /**
     * i ends at the first matching index or -1. Null is matched by reference so equals is never
     * called on it. Example: "b" in ["a", "b"] stops at i = 1 and gives true.
     */
    public static final boolean containsElement(Object obj, Object[] $this$containsElement) {
        Intrinsics2.checkNotNullParameter($this$containsElement, "<this>");
        boolean z = false;
        int i = 0;
        if (obj == null) {
            int length = $this$containsElement.length;
            while (true) {
                if (i < length) {
                    if ($this$containsElement[i] == null) {
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
        } else {
            int length2 = $this$containsElement.length;
            while (true) {
                if (i < length2) {
                    if (Intrinsics2.areEqual(obj, $this$containsElement[i])) {
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
        }
        if (i >= 0) {
            z = true;
        }
        return z;
    }

    /**
     * Length 0 gives EmptyLists, length 1 a singleton list, and longer arrays a new ArrayList
     * filled from the array.
     */
    public static final List toArrayList(Object[] $this$toArrayList) {
        Intrinsics2.checkNotNullParameter($this$toArrayList, "<this>");
        int size = $this$toArrayList.length;
        if (size != 0) {
            return size != 1 ? new ArrayList(new ArrayCollection($this$toArrayList, false)) : ListFactory.singletonList2($this$toArrayList[0]);
        }
        return EmptyLists.INSTANCE;
    }

    /**
     * Keeps first-seen order and drops duplicates: ["a", "b", "a"] iterates "a", "b". Lengths 0
     * and 1 return the shared empty set or a singleton set.
     */
    public static final Set toLinkedSet(Object[] $this$toCollection) {
        Intrinsics2.checkNotNullParameter($this$toCollection, "<this>");
        int size = $this$toCollection.length;
        if (size != 0) {
            if (size != 1) {
                Set<Object> result = new LinkedHashSet<>(CollectionCapacity.mapCapacity($this$toCollection.length));
                for (Object item : $this$toCollection) {
                    result.add(item);
                }
                return result;
            }
            return SetFactory.singletonSet($this$toCollection[0]);
        }
        return EmptySet.INSTANCE;
    }
}
