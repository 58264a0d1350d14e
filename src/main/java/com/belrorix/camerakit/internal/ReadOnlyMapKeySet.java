/*
 * Read-only key-set view over an array-backed map. Iteration and copying go to a prebuilt key
 * list, the size comes from the map, and membership is tested by a map lookup.
 */
package com.belrorix.camerakit.internal;

public final class ReadOnlyMapKeySet extends ReadOnlySet {
    public final transient ReadOnlyList values;
    public final transient ReadOnlyMap map;

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return this.values.listIterator(0);
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        return this.values.copyInto(i, objArr);
    }

    @Override
    public final ReadOnlyList iteratorImpl() {
        return this.values;
    }

    @Override
    public final int size() {
        // The size is read from the map rather than the list, so the two must agree. The cast also
        // requires the map to be an ArrayReadOnlyMap.
        return ((ArrayReadOnlyMap) this.map).size;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is a non-null get, so any key whose get returns null counts as absent.
        return this.map.get(obj) != null;
    }

    public ReadOnlyMapKeySet(ReadOnlyMap map, ArrayReadOnlyList values) {
        this.map = map;
        this.values = values;
    }
}
