/*
 * Holds one AtomicLong, starting at zero, that callers update atomically.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter {
    public final AtomicLong counter = new AtomicLong();
}
