/*
 * Lets an object array be walked with for-each: each iterator call rejects a null array, then
 * builds a new ArrayIterator over the stored array.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class ArrayIterable implements Iterable, MutableMarker {
    public final Object[] items;

    public ArrayIterable(Object[] items) {
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        Object[] array = this.items;
        Intrinsics2.checkNotNullParameter(array, "array");
        return new ArrayIterator(array);
    }
}
