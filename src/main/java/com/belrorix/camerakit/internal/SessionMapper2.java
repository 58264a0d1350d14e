/*
 * Maps applied lens timings to a TimestampedTimings that also records the clock's current time in
 * milliseconds and the current session, both read at the moment the mapping runs.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class SessionMapper2 extends LambdaBase implements Function1 {
    public final SwipeTimerSource dependencies;

    public SessionMapper2(SwipeTimerSource source) {
        super(1);
        this.dependencies = source;
    }

    @Override
    public final Object invoke(Object value) {
        AppliedLensTimings timings = (AppliedLensTimings) value;
        return new TimestampedTimings(timings, dependencies.clock.now(TimeUnit.MILLISECONDS), dependencies.session.current());
    }
}
