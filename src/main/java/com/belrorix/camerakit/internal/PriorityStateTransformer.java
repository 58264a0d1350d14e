/*
 * Stream transformer that combines an upstream with a priority stream through
 * PriorityStateCombiner and maps the combined lists through IgnoreErrorHandler. The priority
 * stream is built once, in the constructor, from downloadPriority. It is filtered and deduplicated
 * with PriorityFilter and then shared, so every upstream passed to apply uses that same stream.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class PriorityStateTransformer implements StreamTransformer {
    public final BinaryMapper priorityCombiner;
    public final ScopedEventSubscriber priority;

    /**
     * Cast helper that invokes the given function and casts its result to List, throwing
     * ClassCastException for any other type; applyCombiner does the same for two arguments.
     */
    public static final List applyMapper(Function3 $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(obj);
    }

    public static final List applyCombiner(BinaryMapper $tmp0, Object obj, Object obj2) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(obj, obj2);
    }

    @Override
    public final Observable2 apply(Observable2 sourceSubscriber) {
        Intrinsics2.checkNotNullParameter(sourceSubscriber, "upstream");
        BinaryMapper combiner = new PriorityStateCombiner(this);
        // Each call to apply creates a new combiner bound to this transformer.
        Observable2 combinedObservable = Observable2.combineLatest(sourceSubscriber, this.priority, (first, second) -> applyCombiner(combiner, first, second));

        Function3 mapper = IgnoreErrorHandler.INSTANCE;

        return combinedObservable.mapList(value -> applyMapper(mapper, value));
    }

    public PriorityStateTransformer(Observable2 downloadPriority, String logPrefix, BinaryMapper priorityCombiner) {
        Intrinsics2.checkNotNullParameter(downloadPriority, "downloadPriority");
        Intrinsics2.checkNotNullParameter(logPrefix, "logPrefix");
        this.priorityCombiner = priorityCombiner;
        PriorityFilter filter = PriorityFilter.INSTANCE;
        this.priority = downloadPriority.filterWith(filter).distinctWith(filter).share();
    }
}
