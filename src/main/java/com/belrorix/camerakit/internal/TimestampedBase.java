/*
 * Abstract Timestamped base whose constructors keep no state.
 */
package com.belrorix.camerakit.internal;

public abstract class TimestampedBase implements Timestamped {
    public TimestampedBase(long timestamp) {
        this();
    }

    public TimestampedBase() {
    }
}
