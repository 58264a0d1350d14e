/*
 * One-argument function that casts its argument to Long, throwing ClassCastException for other
 * types, and returns the result of invoking the held RunningStatistics.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayedLongCallback extends Lambda implements Function1 {
    public final RunningStatistics statistics;

    public DelayedLongCallback(RunningStatistics runningStatistics) {
        super(1);
        this.statistics = runningStatistics;
    }

    @Override
    public Object invoke(Object obj) {
        Long tick = (Long) obj;
        return this.statistics.invoke();
    }
}
