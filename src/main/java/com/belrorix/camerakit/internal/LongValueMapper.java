/*
 * Kotlin function that takes a Long and returns whatever the held RunningStatistics' invoke
 * produces, whatever the input is.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongValueMapper extends Lambda implements Function1 {
    public final RunningStatistics counter;

    public LongValueMapper(RunningStatistics counter) {
        super(1);
        this.counter = counter;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // The cast still throws ClassCastException for a non-Long argument.
        Long value = (Long) obj;
        return counter.invoke();
    }
}
