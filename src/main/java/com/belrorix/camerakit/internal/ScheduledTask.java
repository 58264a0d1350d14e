/*
 * Runnable ordered by due time, with the sequence number breaking ties between equal times.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledTask implements Comparable {
    public final Runnable runnable;
    public final long time;
    public final int sequence;
    public volatile boolean disposed;

    public ScheduledTask(Runnable runnable, Long l, int i) {
        this.runnable = runnable;
        // A null time throws NullPointerException on unboxing.
        this.time = l.longValue();
        this.sequence = i;
    }

    @Override
    public final int compareTo(Object obj) {
        ScheduledTask other = (ScheduledTask) obj;
        int compare = Long.compare(this.time, other.time);
        // Example: two tasks both due at 100 compare by sequence, so sequence 3 sorts before 7.
        return compare == 0 ? Integer.compare(this.sequence, other.sequence) : compare;
    }
}
