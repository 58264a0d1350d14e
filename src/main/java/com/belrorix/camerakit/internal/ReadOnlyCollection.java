/*
 * Base for collections that can be read but not changed. Every mutator throws
 * UnsupportedOperationException, and both toArray forms fill their arrays through the subclass's
 * copyTo. Subclasses supply size, contains, copyTo, iteratorImpl and isReadOnlyCheck.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {

    /**
     * Shared zero-length array that toArray() returns for any empty collection, so nothing is
     * allocated in that case.
     */
    public static final Object[] EMPTY = new Object[0];

    @Override
    public final Object[] toArray() {
        int size = size();
        if (size == 0) {
            return EMPTY;
        }
        Object[] objArr = new Object[size];
        copyTo(0, objArr);
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException for a null array before anything else runs.
        objArr.getClass();
        int size = size();
        // Follows the Collection.toArray contract. A too-small array is replaced by a new one of
        // the same component type. A larger one gets null right after the last element; for 3
        // elements in a 5-slot array, index 3 becomes null.
        if (objArr.length < size) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (objArr.length > size) {
            objArr[size] = null;
        }
        copyTo(0, objArr);
        return objArr;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object obj);

    /**
     * Must write every element into objArr starting at index i, since both toArray methods depend
     * on it to fill the array.
     */
    public abstract int copyTo(int i, Object[] objArr);

    public abstract boolean isReadOnlyCheck();

    public abstract ReadOnlyIterator iteratorImpl();

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }
}
