/*
 * Snapshot of five playback values, the timestamp, the last emission time and the started, paused
 * and ended flags, read from a PlaybackState when constructed. equals and hashCode compare and
 * hash exactly these five fields, so any two snapshots with the same values are equal whatever
 * their subclass.
 */
package com.belrorix.camerakit.internal;

public abstract class CaptureSettings {
    public static final CaptureSettingsCompanion Companion;

    public final long timestamp;

    public final long lastEmitted;

    public final boolean started;

    public final boolean paused;

    public final boolean ended;

    /**
     * The int argument is ignored; this overload only delegates to the single-argument
     * constructor.
     */
    public CaptureSettings(PlaybackState playbackState, int i) {
        this(playbackState);
    }

    public CaptureSettings(PlaybackState playbackState) {
        this.timestamp = PlaybackState.getTimestamp(playbackState);
        this.lastEmitted = PlaybackState.getLastEmitted(playbackState);
        this.started = PlaybackState.isStarted(playbackState);
        this.paused = PlaybackState.isPaused(playbackState);
        this.ended = PlaybackState.isEnded(playbackState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureSettings)) {
            return false;
        }
        CaptureSettings other = (CaptureSettings) obj;
        return this.timestamp == other.timestamp && this.lastEmitted == other.lastEmitted && this.started == other.started && this.paused == other.paused && this.ended == other.ended;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        long j2 = this.lastEmitted;
        // Combines the fields with the usual 31 multiplier. Each long is folded into an int by XOR
        // of its high and low 32 bits, and a true flag adds 1 while false adds 0.
        return ((((((((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (this.started ? 1 : 0)) * 31) + (this.paused ? 1 : 0)) * 31) + (this.ended ? 1 : 0));
    }

    static {
        PlaybackState playbackState = new PlaybackState();
        new DefaultCaptureSettings(playbackState);
        // Companion is assigned once, when the class is initialized.
        Companion = new DefaultSettingsCompanion();
    }
}
