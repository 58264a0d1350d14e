/*
 * Converts between timestamp messages and millisecond counts in both directions.
 */
package com.belrorix.camerakit.internal;

public abstract class TimestampConverter {
    public static final long timestampToMillis(TimestampMessage timestamp) {
        // Sub-millisecond nanos are truncated: 5 s and 1,999,999 ns give 5001 ms.
        return (timestamp.getNanos() / 1000000L) + (timestamp.getSeconds() * 1000L);
    }

    public static final TimestampMessage millisToTimestamp(long j) {
        GeneratedMessageBuilder builder = TimestampMessage.newBuilder();
        // Example: 1234 ms gives 1 s and 234,000,000 ns; -1500 ms gives -1 s and -500,000,000 ns,
        // because Java division and remainder truncate toward zero.
        long seconds = j / 1000L;
        builder.ensureMutable();
        TimestampMessage.setSeconds((TimestampMessage) builder.instance, seconds);
        int i = (int) (j % 1000L * 1000000L);
        builder.ensureMutable();
        TimestampMessage.setNanos((TimestampMessage) builder.instance, i);
        return (TimestampMessage) builder.build();
    }
}
