/*
 * Adapts RunningStatistics to a one-argument function: each call casts its argument to Long and
 * returns source.invoke().
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongSourceMapper extends Lambda implements Function1 {
    public final RunningStatistics source;

    public LongSourceMapper(RunningStatistics runningStatistics) {
        super(1);
        this.source = runningStatistics;
    }

    @Override
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        return this.source.invoke();
    }
}
