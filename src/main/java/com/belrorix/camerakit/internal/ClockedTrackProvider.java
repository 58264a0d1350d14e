/*
 * Exposes an observable built once in the constructor: each item of the source is mapped through a
 * ClockDispatcher made from this provider and cast to TimedValue. The clock is null-checked and
 * kept as a field, and getComponent returns the mapped observable.
 */
package com.belrorix.camerakit.internal;

public final class ClockedTrackProvider implements ComponentProvider2 {
    public final TimeoutConverter clock;
    public final ObserverSubscription observable;

    public static final TimedValue mapToTimed(Function3 mapper, Object item) {
        NullChecks2.checkNotNullParameter(mapper, "$tmp0");
        return (TimedValue) mapper.apply(item);
    }

    @Override
    public final Observable2 getComponent() {
        return observable;
    }

    public ClockedTrackProvider(TimeoutConverter clock, TimedSource source) {
        NullChecks2.checkNotNullParameter(clock, "clock");
        this.clock = clock;
        // The dispatcher receives this while observable is still unassigned.
        Function3 dispatcher = new ClockDispatcher(this);
        this.observable = source.map(item -> mapToTimed(dispatcher, item));
    }
}
