package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Single-method interface that gives a timeout in milliseconds, taking a TimeUnit argument.
 */
public interface TimeoutConverter {
   long toMillis(TimeUnit unit);
}
