/*
 * Kotlin extension helper that reads a TimeoutConverter in milliseconds by passing
 * TimeUnit.MILLISECONDS to its toMillis method.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class DurationsKt {

    /**
     * Converts this timeout to milliseconds.
     */
    public static final long toMillis(TimeoutConverter timeoutConverter) {
        Intrinsics.checkNotNullParameter(timeoutConverter, "<this>");
        return timeoutConverter.toMillis(TimeUnit.MILLISECONDS);
    }
}
