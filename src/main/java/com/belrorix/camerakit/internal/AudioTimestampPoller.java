/*
 * Tracks an AudioTrack's playback timestamp and turns its wrapping frame position into a count
 * that keeps growing across wraps. Callers run updateTimestamp to refresh the shared
 * AudioTimestamp, then read getTimestampMicros or unwrappedPosition from that same snapshot.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampPoller {
    public long wrapCount;
    public long lastFramePosition;
    public long unwrappedPosition;
    public final AudioTrack track;
    public final AudioTimestamp timestamp = new AudioTimestamp();

    public AudioTimestampPoller(AudioTrack audioTrack) {
        this.track = audioTrack;
    }

    public final long getTimestampMicros() {
        return this.timestamp.nanoTime / 1000;
    }

    public final boolean updateTimestamp() {
        boolean timestamp = this.track.getTimestamp(this.timestamp);
        if (timestamp) {
            long framePosition = this.timestamp.framePosition;
            // The frame position wraps around at 32 bits; count each wrap.
            if (this.lastFramePosition > framePosition) {
                this.wrapCount += 1L;
            }
            this.lastFramePosition = framePosition;
            // Example: the last position is 4294967000 and the new one is 100, so wrapCount
            // becomes 1 and unwrappedPosition is 100 + 4294967296 = 4294967396.
            this.unwrappedPosition = framePosition + (this.wrapCount << 32);
        }
        return timestamp;
    }
}
