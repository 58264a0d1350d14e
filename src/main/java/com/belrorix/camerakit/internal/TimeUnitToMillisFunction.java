/*
 * Kotlin function reference bound to a TimeUnit: invoke converts a Number to long and returns the
 * receiver's toMillis of it, so with SECONDS an input of 2 gives 2000.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class TimeUnitToMillisFunction extends FunctionReference implements Function1 {
    public TimeUnitToMillisFunction(TimeUnit timeUnit) {
        super(1, timeUnit, TimeUnit.class, "toMillis", "toMillis(J)J", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        long j = ((Number) p1).longValue();
        return Long.valueOf(((TimeUnit) receiver).toMillis(j));
    }
}
