/*
 * Adds up the time spent with the flag true, from an ordered sequence of (flag, timestamp) pairs;
 * the triple carries the previous flag, the previous timestamp and the running total, and an empty
 * sequence gives 0.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimeSpanCalculator {
    public static final long sumTimeSpans(Iterable<Pair2> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Triple triple = new Triple(Boolean.FALSE, 0L, 0L);
        for (Pair2 t1 : iterable) {
            Boolean isForeground = (Boolean) triple.first;
            long j = ((Number) triple.second).longValue();
            long j2 = ((Number) triple.third).longValue();
            Boolean isForeground2 = (Boolean) t1.first;
            long longValue2 = ((Number) t1.second).longValue();
            // Only a change from true to false adds time, measured from the timestamp of the
            // previous pair; every other step just records the new flag and timestamp.
            if (!isForeground.booleanValue() || isForeground2.booleanValue()) {
                triple = new Triple(isForeground2, Long.valueOf(longValue2), Long.valueOf(j2));
            } else {
                // For example, (true,10),(false,25),(true,40),(false,50) gives 15 + 10 = 25, and a
                // trailing true pair adds nothing.
                triple = new Triple(isForeground2, Long.valueOf(longValue2), longValue2 - j + j2);
            }
        }
        return ((Number) triple.third).longValue();
    }
}
