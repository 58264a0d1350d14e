/*
 * Builds one CompositeSource from a collection of transforms: for the transform at index i it
 * makes a shared stream from the event source through the view pair for i and the more function,
 * then pairs an attachable wrapper of that stream with the source the transform creates for the
 * lens. Two transforms give an outer CompositeSource of two inner ones, each with two sources.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class SourceMerger {
    public static final CompositeSource merge(AbstractCollection stuff, Observable2 eventSource, LensContext lens, Clock qualifiedSchedulers, UnaryFunction more) {
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        // Sized to the input so the list does not grow while filling.
        ArrayList list = new ArrayList(stuff.size());
        Iterator iterator = stuff.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int i1 = i + 1;
            // The index goes negative only after more than Integer.MAX_VALUE elements, which is
            // reported as an index overflow.
            if (i < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            // Each element must be a UnaryFunction returning a SourceFactory when given the lens.
            UnaryFunction transform = (UnaryFunction) o;
            // Both observation and subscription are moved to the main-thread scheduler, and replay
            // with autoConnect lets the two sources below share this one stream.
            SharedObservable observable = eventSource.compose(ViewRxUtils.createViewPair(i, more)).observeOn(qualifiedSchedulers.mainThread()).subscribeOn(qualifiedSchedulers.mainThread()).replay().autoConnect();
            ValueProvider2[] sources = new ValueProvider2[2];
            SourceWrapper wrapper = new SourceWrapper(observable);
            sources[0] = new AttachableHolder(wrapper);
            sources[1] = ((SourceFactory) transform.invoke(lens)).create(observable);
            list.add(new CompositeSource(ArrayUtilsKt2.asIterable(sources)));
            i = i1;
        }
        return new CompositeSource(list);
    }
}
