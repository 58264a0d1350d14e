/*
 * A SortedEntryMap whose put casts every key to Comparable, so a key that is not Comparable throws
 * ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ComparableKeyMap extends SortedEntryMap {
    public ComparableKeyMap(int i) {
        super(i, 0);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }
}
