package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public abstract class DurationsKt {

    /**
     * Converts this timeout to milliseconds.
     */
    public static final long toMillis(TimeoutConverter timeoutConverter) {
        NullChecks2.checkNotNullParameter(timeoutConverter, "<this>");
        return timeoutConverter.toMillis(TimeUnit.MILLISECONDS);
    }
}
