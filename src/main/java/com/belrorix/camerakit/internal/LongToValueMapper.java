/*
 * Kotlin lambda that ignores the incoming Long tick and returns whatever the held
 * RunningStatistics yields when invoked, once per tick.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongToValueMapper extends Lambda implements Function1 {
    public final RunningStatistics statistics;

    public LongToValueMapper(RunningStatistics runningStatistics) {
        super(1);
        this.statistics = runningStatistics;
    }

    @Override
    public final Object invoke(Object obj) {
        Long tick = (Long) obj;
        return this.statistics.invoke();
    }
}
