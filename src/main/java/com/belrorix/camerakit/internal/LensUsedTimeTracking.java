/*
 * Immutable record of a stopwatch, the lens it times and an optional result pair, with value-based
 * equality and a bitmask copy helper. hashCode tolerates a null result, but not a null stopwatch
 * or lens.
 */
package com.belrorix.camerakit.internal;

public final class LensUsedTimeTracking {

    public final ElapsedStopwatch stopwatch;

    public final LensSelection lens;

    public final Pair2 result;

    public LensUsedTimeTracking(ElapsedStopwatch elapsedStopwatch, LensSelection lens, Pair2 pair2) {
        Checks.checkParameter(lens, "lens");
        this.stopwatch = elapsedStopwatch;
        this.lens = lens;
        this.result = pair2;
    }

    /**
     * Bits of i choose which fields to keep from the original: 1 keeps the stopwatch, 2 keeps the
     * lens and 4 keeps the result. Where bit 2 or 4 is clear, the lens or pair argument is used
     * instead. With bit 1 clear the stopwatch is null, because there is no stopwatch argument. For
     * example, i = 5 keeps the stopwatch and result and takes the given lens.
     */
    public static LensUsedTimeTracking copy(LensUsedTimeTracking lensUsedTimeTracking, LensSelection lens, Pair2 pair2, int i) {
        ElapsedStopwatch elapsedStopwatch = (i & 1) != 0 ? lensUsedTimeTracking.stopwatch : null;
        if ((i & 2) != 0) {
            lens = lensUsedTimeTracking.lens;
        }
        if ((i & 4) != 0) {
            pair2 = lensUsedTimeTracking.result;
        }
        lensUsedTimeTracking.getClass();
        Checks.checkParameter(elapsedStopwatch, "stopwatch");
        Checks.checkParameter(lens, "lens");
        return new LensUsedTimeTracking(elapsedStopwatch, lens, pair2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensUsedTimeTracking)) {
            return false;
        }
        LensUsedTimeTracking lensUsedTimeTracking = (LensUsedTimeTracking) obj;
        if (!Checks.areEqual(this.stopwatch, lensUsedTimeTracking.stopwatch)) {
            return false;
        }
        if (!Checks.areEqual(this.lens, lensUsedTimeTracking.lens)) {
            return false;
        }
        if (!Checks.areEqual(this.result, lensUsedTimeTracking.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (stopwatch.hashCode() * 31 + lens.hashCode()) * 31 + the result's hash, using 0
        // for a null result.
        int hashCode = (this.lens.hashCode() + (this.stopwatch.hashCode() * 31)) * 31;
        Pair2 pair2 = this.result;
        return hashCode + (pair2 == null ? 0 : pair2.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LensUsedTimeTracking(stopwatch=");
        sb.append(this.stopwatch);
        sb.append(", lens=");
        sb.append(this.lens);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(')');
        return sb.toString();
    }
}
