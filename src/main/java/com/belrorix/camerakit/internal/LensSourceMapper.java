/*
 * Static helpers that tie an observable of lens sources to a session's start and stop events.
 */
package com.belrorix.camerakit.internal;

public abstract class LensSourceMapper {
    public static final SingleResult mapToSingle(final UnaryFunction function, final Object o) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (SingleResult) function.invoke(o);
    }

    public static final LensSourceResult bindToSession(final Observable2 observable2, final LensSession session) {
        // Items pass only until the session emits a start event; each is switched to a single
        // through LensSourceLoader, so a newer item cancels the previous load, and the result
        // completes on a stop event.
        final Observable2 untilStart = observable2.takeUntilEvent(session.getEvents().filter(StartFilter.INSTANCE).ofType(StartEvent.class));
        final UnaryFunction loader = new LensSourceLoader(session);
        return untilStart.switchMapToSingle(value -> mapToSingle(loader, value)).completeOn(session.getEvents().filter(StopFilter.INSTANCE).ofType(AbstractSessionBase.class));
    }
}
