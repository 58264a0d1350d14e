package com.belrorix.camerakit.internal;

/**
 * Immutable triple of a payload, an integer index and a long timestamp.
 */
public final class TimedSample {
    public final SamplePayload payload;
    public final int index;
    public final long timestamp;

    public TimedSample(final SamplePayload payload, final int index, final long timestamp) {
        this.payload = payload;
        this.index = index;
        this.timestamp = timestamp;
    }
}
