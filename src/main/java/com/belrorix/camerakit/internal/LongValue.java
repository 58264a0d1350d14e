/*
 * Instant holding a long, or the base default when built without arguments.
 */
package com.belrorix.camerakit.internal;

public final class LongValue extends BaseInstant {
    public LongValue() {
    }

    public LongValue(long value) {
        super(value);
    }
}
