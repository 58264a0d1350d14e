/*
 * Value provider that builds one shared stream from the source observables. Each source becomes a
 * latest-value flowable mapped through SizeConverter. combineLatest feeds the current values of
 * all sources to FloatArrayAverager. distinct drops results that have already been emitted.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

// Combines the latest values of all source observables into one stream.
public final class ZipListMapper extends LambdaBase implements ValueProvider3 {
    public final List sources;

    public ZipListMapper(final ArrayList sources) {
        super(0);
        this.sources = sources;
    }

    @Override
    public final ResultStream invoke() {
        final Iterable sources = this.sources;
        // Presizes the list from the sources' size, or from a default when that size is not known.
        final ArrayList list = new ArrayList<>(ListHelper.collectionSizeOrDefault(sources));
        for (Observable2 observable : (Iterable<Observable2>) sources) {
            final FlowableStream flowable = observable.toFlowable(OverflowStrategy.LATEST);
            final Function3 f3 = SizeConverter.INSTANCE;
            list.add(flowable.map(value -> mapOne(f3, value)));
        }
        // share lets several subscribers use one upstream subscription instead of each starting
        // its own.
        return FlowableStream.combineLatest(list, new FloatArrayAverager()).distinct().toObservable().share();
    }

    public static final Listener mapOne(final Function3 dotLogo, final Object pressKey) {
        NullChecks2.checkParameterNotNull(dotLogo, "");
        return (Listener) dotLogo.invoke(pressKey);
    }
}
