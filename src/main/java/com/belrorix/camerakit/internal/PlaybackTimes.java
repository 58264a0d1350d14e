/*
 * Holds a playback position, a duration, a window start, and start and end rates. Every field is
 * fixed at construction, and a static accessor reads each one.
 */
package com.belrorix.camerakit.internal;

public final class PlaybackTimes {
    public final long durationUs;
    public final float endRate;
    public final long positionUs;
    public final float startRate;
    public final long windowStartUs;

    // every value starts as its "unset" sentinel
    public PlaybackTimes() {
        // The long sentinel equals Long.MIN_VALUE + 1 and the float sentinel equals
        // -Float.MAX_VALUE, so readers can tell an unset field by comparing against these exact
        // values.
        positionUs = -9223372036854775807L;
        durationUs = -9223372036854775807L;
        windowStartUs = -9223372036854775807L;
        startRate = -3.4028235E38F;
        endRate = -3.4028235E38F;
    }

    public static long positionUsOf(PlaybackTimes times) {
        return times.positionUs;
    }

    public static long durationUsOf(PlaybackTimes times) {
        return times.durationUs;
    }

    public static long windowStartUsOf(PlaybackTimes times) {
        return times.windowStartUs;
    }

    public static float startRateOf(PlaybackTimes times) {
        return times.startRate;
    }

    public static float endRateOf(PlaybackTimes times) {
        return times.endRate;
    }
}
