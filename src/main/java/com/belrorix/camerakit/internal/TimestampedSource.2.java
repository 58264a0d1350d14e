/*
 * Immutable pairing of a millisecond timestamp with a buffered byte source, exposed through the
 * TimedSource getters.
 */
package com.belrorix.camerakit.internal;

public final class TimestampedSource extends TimedSource {
    public final long timeMillis;
    public final ByteSource source;

    public TimestampedSource(long time, BufferedByteSource bufferedSource) {
        this.timeMillis = time;
        // Stored under the wider ByteSource type; getSource returns this same reference.
        this.source = bufferedSource;
    }

    @Override
    public final long getTimeMillis() {
        return this.timeMillis;
    }

    @Override
    public final ByteSource getSource() {
        return this.source;
    }
}
