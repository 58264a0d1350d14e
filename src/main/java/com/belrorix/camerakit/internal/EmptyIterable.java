/*
 * Iterable whose iterators are all Kotlin's shared EmptyIterator, so iteration yields no elements.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

public final class EmptyIterable implements Iterable {
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
