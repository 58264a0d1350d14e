/*
 * Function that ignores its argument and maps every input to whatever the shared RunningStatistics
 * object's invoke returns at that moment.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElapsedTimeMapper extends Lambda implements Function1 {
    public final RunningStatistics statistics;

    public ElapsedTimeMapper(RunningStatistics runningStatistics) {
        super(1);
        this.statistics = runningStatistics;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.statistics.invoke();
    }
}
