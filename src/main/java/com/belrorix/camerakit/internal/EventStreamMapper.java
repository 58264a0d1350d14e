/*
 * Takes an event stream, uses i0 to keep only its TurnedOnEvent values, and maps each one with P0
 * through an EventTransformer. That transformer holds the whole original stream, not just the
 * selected events.
 */
package com.belrorix.camerakit.internal;

public final class EventStreamMapper extends LambdaBase implements Function3 {
    public static final EventStreamMapper INSTANCE = new EventStreamMapper();

    public EventStreamMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Observable2 observable2 = (Observable2) obj;
        Intrinsics2.g(observable2, "events");
        Class topClass = TurnedOnEvent.class;
        Observable2 topObservable = observable2.i0(topClass);
        EventTransformer eventTransformer = new EventTransformer(observable2);
        return topObservable.P0(eventTransformer::invoke);
    }
}
