/*
 * Pairs each statistic with the time elapsed since the start timestamp, using the source clock's
 * reading in milliseconds at call time. For example, a clock reading of 1500 and a timestamp of
 * 1000 give 500.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimestampedDurationMapper extends LambdaBase implements Function3 {
    public final SwipeTimerSource source;
    public final TimestampSource startTimestamp;

    public TimestampedDurationMapper(SwipeTimerSource swipeTimerSource, TimestampSource timestampSource) {
        super(1);
        source = swipeTimerSource;
        startTimestamp = timestampSource;
    }

    @Override
    public final Object invoke(Object obj) {
        Statistic statistic = (Statistic) obj;
        Long duration = source.clock.now(TimeUnit.MILLISECONDS) - startTimestamp.timestamp;
        return new Pair2(statistic, duration);
    }
}
