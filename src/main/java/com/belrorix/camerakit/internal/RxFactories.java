/*
 * Wraps constructors for the mapped and chained sequence types, and adds toList, which drains an
 * ElementSequence into a list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RxFactories extends CollectionFactories {
    public static final ChainedSequence createCombined(MappedSequence mappedSequence, FloatScaleSpecMapper floatScaleSpecMapper) {
        return new ChainedSequence(mappedSequence, floatScaleSpecMapper);
    }

    public static final MappedSequence create(IterableWrapper iterableWrapper, ExtensionRegistryProvider extensionRegistryProvider) {
        return new MappedSequence(iterableWrapper, extensionRegistryProvider);
    }

    public static final List toList(ElementSequence sequence) {
        Object next;
        List arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            next = it.next();
            arrayList.add(next);
        }
        // The list type depends on the count: 0 elements give the shared EmptyLists.EMPTY, 1 gives
        // a singletonList2 of that element, and 2 or more give the filled ArrayList itself.
        int size = arrayList.size();
        if (size == 0) {
            return EmptyLists.EMPTY;
        }
        if (size != 1) {
            return arrayList;
        }
        return ListFactory.singletonList2(arrayList.get(0));
    }
}
