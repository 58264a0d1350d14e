/*
 * Process-wide counter handing out 0, 1, 2 and onward atomically, so concurrent callers get
 * distinct values.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public static final AtomicLong counter = new AtomicLong();

    public static long nextId() {
        return counter.getAndIncrement();
    }
}
