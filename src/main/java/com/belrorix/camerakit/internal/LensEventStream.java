/*
 * Turns a lens-loading start event into a stream of latency results. It takes a lens id from the
 * event's filter requests and narrows the shared event stream to LoadedFilterState items matching
 * that id. Each match is mapped to a LensLoadingLatency measured from the event's start time.
 */
package com.belrorix.camerakit.internal;

public final class LensEventStream extends Lambda implements Function3 {
    public final Observable2 events;

    public LensEventStream(Observable2 observable2) {
        super(1);
        this.events = observable2;
    }

    /**
     * Unboxes the predicate's Boolean for use in filter.
     */
    public static final boolean createStream$lambda$1(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return ((Boolean) function3.invoke(obj)).booleanValue();
    }

    /**
     * Casts the mapper's result to LensLoadingLatency for use in map.
     */
    public static final LensLoadingLatency createStream$lambda$2(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (LensLoadingLatency) function3.invoke(obj);
    }

    public final StreamSource createStream(InitiatedEvent initiatedEvent) {
        NonBlankString lensId = ((FilterRequest) yy8.r(initiatedEvent.filterRequests)).lensId;
        long startTime = initiatedEvent.getStartTime();
        Observable2 events = this.events;
        // ofType keeps only LoadedFilterState items and drops every other event.
        Observable2 loadedStates = events.ofType(LoadedFilterState.class);
        Function3 predicate = new IdMatchPredicate(lensId);
        Observable3 matching = loadedStates.filter(value -> createStream$lambda$1(predicate, value));
        Observable2 wrapped = new WrappedObservable(matching);
        // The mapper captures both the lens id and the start time, so each latency is computed
        // against the moment loading began.
        Function3 mapper = new LatencyMapper(lensId, startTime);
        return wrapped.map(value -> createStream$lambda$2(mapper, value));
    }

    @Override
    public final Object invoke(Object obj) {
        return createStream((InitiatedEvent) obj);
    }
}
