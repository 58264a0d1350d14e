/*
 * Abstract entry with a URI, clock, type, timestamp, duration and sequence, ordered by compareTo.
 * Equal timestamps compare as 0. Otherwise, entries whose clock objects differ are ordered by
 * clock value, highest first. Entries whose clocks are the same object or have equal values fall
 * back to ascending timestamp.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

public abstract class TimedEntry implements Comparable {

    /**
     * The int argument is ignored.
     */
    public TimedEntry(int ignored) {
        this();
    }

    public TimedEntry() {
    }

    public abstract Uri getUri();

    public abstract LongValue getClock();

    public abstract int getType();

    public abstract long getTimestamp();

    public abstract long getDuration();

    public abstract int getSequence();

    public final int compareTo(Object obj) {
        TimedEntry other = (TimedEntry) obj;
        Intrinsics2.checkNotNullParameter(other, "other");
        long timestamp = getTimestamp();
        long timestamp2 = other.getTimestamp();
        // Equal timestamps return 0 before the clocks are consulted, even when the clocks differ.
        if (timestamp == timestamp2) {
            return 0;
        }
        NumericValue otherClock = other.getClock();
        NumericValue clock = getClock();
        int result = 0;
        // This is a reference comparison; distinct clock objects are compared by value below.
        if (otherClock != clock) {
            long value = clock.asLong();
            long otherValue = otherClock.asLong();
            // For example, this clock 5 and other clock 3 give -1, so the entry with the higher
            // clock sorts first.
            if (otherValue < value) {
                result = -1;
            } else if (otherValue != value) {
                result = 1;
            }
        }
        if (result != 0) {
            return result;
        }
        // For example, timestamps 100 and 200 give -1.
        long timestamp3 = getTimestamp();
        long timestamp4 = other.getTimestamp();
        if (timestamp3 < timestamp4) {
            return -1;
        }
        if (timestamp3 == timestamp4) {
            return 0;
        }
        return 1;
    }
}
