/*
 * Turns an event stream into a mapped result stream. mapEvents keeps only InitiatedEvent items and
 * hands each one to switchMap. For every such event, the LensEventStream built once over the full
 * original stream is called through invokeMapper. The a entry point casts its argument to
 * Observable2 and forwards it to mapEvents.
 */
package com.belrorix.camerakit.internal;

public final class EventsMapper extends LambdaBase implements ti3 {
    public static final EventsMapper INSTANCE = new EventsMapper();

    /**
     * Bridge used by the switchMap lambda: applies the function and casts its result to wo8,
     * throwing ClassCastException for any other type.
     */
    public static final wo8 invokeMapper(ti3 function, Object obj) {
        NullChecks2.checkParameter(function, "$tmp0");
        return (wo8) function.a(obj);
    }

    public final wo8 mapEvents(Observable2 observable2) {
        NullChecks2.checkValue(observable2, "events");
        Observable2 initiatedEvents = observable2.ofType(InitiatedEvent.class);
        // Built over the whole stream, not just the filtered one, so the mapper can still see
        // events of every type.
        ti3 mapper = new LensEventStream(observable2);
        return initiatedEvents.switchMap(event -> invokeMapper(mapper, event));
    }

    public EventsMapper() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        return mapEvents((Observable2) obj);
    }
}
