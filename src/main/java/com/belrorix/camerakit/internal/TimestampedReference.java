/*
 * Atomic reference that also carries a value and a timestamp, both fixed at construction. The
 * atomic slot itself starts as null.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class TimestampedReference extends AtomicReference<Object> {
    public final long timestamp;
    public final Object value;

    public TimestampedReference(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
