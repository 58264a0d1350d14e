/*
 * One-argument function that ignores its input and returns whatever the stored RunningStatistics
 * produces when invoked.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SourceTimeMapper extends Lambda implements Function1 {

    public final RunningStatistics clock;

    public SourceTimeMapper(RunningStatistics clock) {
        super(1);
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object input) {
        return clock.invoke();
    }
}
