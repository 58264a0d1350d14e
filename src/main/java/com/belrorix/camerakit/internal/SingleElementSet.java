/*
 * A read-only set of exactly one element. Its hash is either computed lazily or supplied by the
 * caller.
 */
package com.belrorix.camerakit.internal;

public final class SingleElementSet extends ReadOnlySet {
    public final transient Object element;
    public transient int cachedHash;

    public SingleElementSet(Object obj) {
        this.element = Checks.checkNotNull(obj);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Zero means "not yet computed". An element whose hash is zero is rehashed on every call,
        // and isHashCodeFast stays false.
        int i = this.cachedHash;
        if (i != 0) {
            return i;
        }
        int hashCode = this.element.hashCode();
        this.cachedHash = hashCode;
        return hashCode;
    }

    @Override
    public final boolean isHashCodeFast() {
        return this.cachedHash != 0;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return new SingleValueIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String obj = this.element.toString();
        // Capacity is the element's text plus two brackets. Example: an element printing as "ab"
        // gives "[ab]" from a builder of capacity 4.
        StringBuilder sb = new StringBuilder(obj.length() + 2);
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public final int copyTo(int i, Object[] array) {
        // Writes the element at index i and returns i + 1, the next free slot. The array must have
        // room at i.
        array[i] = this.element;
        return i + 1;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyList createAsList() {
        return ReadOnlyList.of(this.element);
    }

    /**
     * Takes a precomputed hash and skips the null check, so the caller must pass a hash matching
     * the element's.
     */
    public SingleElementSet(int i, Object obj) {
        this.element = obj;
        this.cachedHash = i;
    }
}
