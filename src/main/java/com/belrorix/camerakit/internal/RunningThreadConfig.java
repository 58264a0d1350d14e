/*
 * Immutable value holding a video and an audio thread priority, with equality, hashing and
 * data-class-style text over both fields.
 */
package com.belrorix.camerakit.internal;

public final class RunningThreadConfig extends AbstractThreadConfig {
    public final int audioThreadPriority;
    public final int videoThreadPriority;

    /**
     * The no-argument constructor puts Integer.MIN_VALUE in both priorities.
     */
    public RunningThreadConfig() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Parameters arrive as video then audio; swapping them at a call site still compiles but
     * stores each value in the other field.
     */
    public RunningThreadConfig(int videoPriority, int audioPriority) {
        super(0);
        this.videoThreadPriority = videoPriority;
        this.audioThreadPriority = audioPriority;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunningThreadConfig)) {
            return false;
        }
        RunningThreadConfig config = (RunningThreadConfig) other;
        if (videoThreadPriority != config.videoThreadPriority) {
            return false;
        }
        return audioThreadPriority == config.audioThreadPriority;
    }

    @Override
    public final int hashCode() {
        int res = Integer.hashCode(videoThreadPriority);
        // Integer.hashCode returns the value itself, so video 1 and audio 2 hash to 1 * 31 + 2 =
        // 33.
        return (res * 31) + Integer.hashCode(audioThreadPriority);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RunningThreadConfig(videoThreadPriority=");
        sb.append(videoThreadPriority);
        sb.append(", audioThreadPriority=");
        sb.append(audioThreadPriority);
        sb.append(')');
        return sb.toString();
    }
}
