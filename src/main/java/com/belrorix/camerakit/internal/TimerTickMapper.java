/*
 * One-argument function that casts its input to Long, then ignores it and returns whatever
 * statistics.invoke yields for every tick.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerTickMapper extends Lambda implements Function1 {
    public final RunningStatistics statistics;

    public TimerTickMapper(RunningStatistics statistics) {
        super(1);
        this.statistics = statistics;
    }

    @Override
    public final Object invoke(Object _it) {
        Long it = (Long) _it;
        return this.statistics.invoke();
    }
}
