/*
 * One-argument Kotlin function that ignores its argument apart from casting it to Long, so a
 * non-Long argument throws. It returns whatever the wrapped running statistics produce.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimestampSource extends Lambda implements Function1 {
    public final RunningStatistics source;

    public TimestampSource(RunningStatistics runningStatistics) {
        super(1);
        this.source = runningStatistics;
    }

    @Override 
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        return this.source.invoke();
    }
}
