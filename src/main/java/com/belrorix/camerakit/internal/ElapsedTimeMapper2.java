/*
 * Function that ignores its Long argument and returns the result of clock.invoke() on each call.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElapsedTimeMapper2 extends Lambda implements Function1 {
    public final RunningStatistics clock;

    public ElapsedTimeMapper2(RunningStatistics clock) {
        super(1);
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object obj) {
        Long ignored = (Long) obj;
        return clock.invoke();
    }
}
