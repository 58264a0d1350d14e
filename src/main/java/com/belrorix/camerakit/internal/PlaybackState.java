/*
 * Mutable playback record read through static accessors; lastEmitted starts at Long.MIN_VALUE, so
 * any real timestamp compares greater, while timestamp starts at 0 and the flags start false.
 */
package com.belrorix.camerakit.internal;

public final class PlaybackState {
    public static long getTimestamp(PlaybackState state) {
        return state.timestamp;
    }

    public long lastEmitted = Long.MIN_VALUE;

    public static long getLastEmitted(PlaybackState state) {
        return state.lastEmitted;
    }

    public static boolean isStarted(PlaybackState state) {
        return state.started;
    }

    public static boolean isPaused(PlaybackState state) {
        return state.paused;
    }

    public static boolean isEnded(PlaybackState state) {
        return state.ended;
    }

    public long timestamp;
    public boolean started;
    public boolean paused;
    public boolean ended;
}
