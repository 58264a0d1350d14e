/*
 * Result listener that ignores every event except FlagStillSetEvent. For that event it emits a
 * counter named lens.flag_still_set with value 1 to the diagnostics sink, and a PossibleLensCrash
 * record carrying the event's lens id and reason to the analytics sink.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class FlagStillSetReporter implements ResultListener {
    public final EventSink diagnosticsSink;
    public final EventSink analyticsEventSink;
    public final TimeoutConverter clock;

    public FlagStillSetReporter(EventSink diagnosticsSink, EventSink analyticsEventSink, TimeoutConverter clock) {
        Intrinsics2.checkParameterNotNull(clock, "clock");
        this.diagnosticsSink = diagnosticsSink;
        this.analyticsEventSink = analyticsEventSink;
        this.clock = clock;
    }

    @Override
    public final void onResult(DiscardedArgument event) {
        Intrinsics2.checkParameterNotNull(event, "event");
        // The time is read before the type check, so both records emitted for one event carry the
        // same timestamp.
        long timestamp = this.clock.toMillis(TimeUnit.MILLISECONDS);
        if (event instanceof FlagStillSetEvent) {
            this.diagnosticsSink.emit(new Counter(timestamp, 1L, "lens.flag_still_set"));
            FlagStillSetEvent flagEvent = (FlagStillSetEvent) event;
            this.analyticsEventSink.emit(new PossibleLensCrash(timestamp, flagEvent.lensId, flagEvent.reason));
        }
    }
}
