/*
 * Multimap from Double keys to lists of Integer values, kept in the inherited map with a running
 * totalSize of all values.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

public abstract class DoubleKeyedListMultimap extends MultimapContents {
    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    public DoubleKeyedListMultimap(TreeMap treeMap) {
        super(treeMap);
    }

    /**
     * For a new key, the list comes from the serializer supplier and is stored only after the
     * first add succeeds, so no empty list is put in the map. Each successful add raises totalSize
     * by one; a refused add on an existing list returns false and leaves totalSize unchanged.
     */
    public final boolean putItem(Double d, Integer num) {
        Collection collection = (Collection) this.map.get(d);
        if (collection == null) {
            collection = (List) ((SortedMapHolder) this).serializer.get();
            if (collection.add(num)) {
                this.totalSize++;
                this.map.put(d, collection);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (collection.add(num)) {
            this.totalSize++;
            return true;
        } else {
            return false;
        }
    }
}
