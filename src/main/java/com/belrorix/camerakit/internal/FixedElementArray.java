/*
 * Immutable-size wrapper over an array of ArrayElement with array-content equality and a lazily
 * cached hash. EMPTY holds zero elements and EMPTY_FACTORY is a shared DefaultArrayFactory.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class FixedElementArray {
    public static final ArrayFactory EMPTY_FACTORY = new DefaultArrayFactory();
    public static final FixedElementArray EMPTY = new FixedElementArray();
    public final ArrayElement[] elements;
    public final int size;
    public int cachedHash;

    /**
     * The array is stored without copying, so later writes by the caller change this instance.
     */
    public FixedElementArray(ArrayElement... elements) {
        this.elements = elements;
        this.size = elements.length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means subclasses and other types are never equal.
        if (o == null || FixedElementArray.class != o.getClass()) {
            return false;
        }
        FixedElementArray other = (FixedElementArray) o;
        // The size comparison rejects arrays of different length before comparing elements.
        return this.size == other.size && Arrays.equals(this.elements, other.elements);
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed; an array whose hash really is 0 is rehashed on every call, and
        // element changes after the first call are not reflected.
        if (this.cachedHash == 0) {
            this.cachedHash = Arrays.hashCode(this.elements);
        }
        return this.cachedHash;
    }
}
