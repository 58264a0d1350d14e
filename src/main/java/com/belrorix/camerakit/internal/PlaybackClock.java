/*
 * Position source that adds up playback time. While running, the position is accumulatedMs plus
 * the real time elapsed since startedAtMs, scaled by the current settings. When stopped, it is
 * accumulatedMs alone.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

/** Clock that keeps track of the playback position. */
public final class PlaybackClock implements StreamSource {
    public final TimeSource clock;

    public PlaybackSettings playbackParameters;
    public boolean running;
    public long startedAtMs;
    public long accumulatedMs;

    public PlaybackClock(SystemTimeSource clock) {
        this.clock = clock;
        playbackParameters = PlaybackSettings.DEFAULT;
    }

    @Override
    public final long getPosition() {
        long position = accumulatedMs;
        if (running) {
            ((SystemTimeSource) clock).getClass();
            long elapsed = SystemClock.elapsedRealtime() - startedAtMs;
            PlaybackSettings parameters = playbackParameters;
            // At speed 1.0 the elapsed time goes through BuildInfo.toPlaybackTime. Otherwise it is
            // multiplied by timeScale and truncated to long by the compound assignment, so 1000
            // elapsed with timeScale 1.5 adds 1500.
            if (parameters.speed == 1.0F) {
                position += BuildInfo.toPlaybackTime(elapsed);
            } else {
                position += elapsed * parameters.timeScale;
            }
        }
        return position;
    }

    @Override
    public final void setStream(PlaybackSettings playbackParameters) {
        if (running) {
            // The position must be captured under the old settings before startedAtMs is reset.
            // Otherwise the interval so far would be lost or rescaled at the new speed.
            accumulatedMs = getPosition();
            if (running) {
                ((SystemTimeSource) clock).getClass();
                startedAtMs = SystemClock.elapsedRealtime();
            }
        }
        this.playbackParameters = playbackParameters;
    }

    @Override public final PlaybackSettings getStream() {
        return playbackParameters;
    }
}
