/*
 * Sorted map backed by the given TreeMap. It also holds a required ordering, which is transient
 * and so not written by Java serialization.
 */
package com.belrorix.camerakit.internal;

import java.util.TreeMap;

public final class SortedMapHolder extends SortedMapBase {
    public final transient ValueOrdering serializer;

    public SortedMapHolder(TreeMap treeMap, OrderingSource orderingSource) {
        super(treeMap);
        this.serializer = (ValueOrdering) Preconditions3.checkNotNull(orderingSource);
    }
}
