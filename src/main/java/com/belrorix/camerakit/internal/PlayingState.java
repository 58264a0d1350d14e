/*
 * Immutable value describing video playback: the URI, start and end positions, rotation and mute
 * flag. Equality and hashing cover all five fields.
 */
package com.belrorix.camerakit.internal;

public final class PlayingState
extends ParameterlessBase {
    public final Uri2 videoUri;
    public final float startPosition;
    public final float endPosition;
    public final VideoRotation rotation;
    public final boolean muted;

    public PlayingState(Uri2 videoUri, float startPosition, float endPosition, VideoRotation rotation, boolean muted) {
        super(0);
        // videoUri and rotation must not be null; hashCode relies on this when it calls their
        // hashCode.
        Intrinsics2.checkNotNullParameter(videoUri, "videoUri");
        Intrinsics2.checkNotNullParameter(rotation, "rotation");
        this.videoUri = videoUri;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rotation = rotation;
        this.muted = muted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayingState)) {
            return false;
        }
        PlayingState other = (PlayingState) o;
        if (!Intrinsics2.areEqual(this.videoUri, other.videoUri)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.startPosition, other.startPosition) != 0) {
            return false;
        }
        if (Float.compare(this.endPosition, other.endPosition) != 0) {
            return false;
        }
        if (this.rotation != other.rotation) {
            return false;
        }
        return this.muted == other.muted;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31, and muted adds 1 or 0
        // at the end.
        int hash = this.videoUri.hashCode() * 31;
        hash = HashUtils.mixFloat(this.startPosition, hash, 31);
        hash = HashUtils.mixFloat(this.endPosition, hash, 31);
        hash = (this.rotation.hashCode() + hash) * 31;
        return hash + (this.muted ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The output starts with "Playing(videoUri=" and lists the fields in declaration order.
        return StringBuilders.appendAndClose(new StringBuilder("Playing(videoUri=").append(this.videoUri).append(", startPosition=").append(this.startPosition)
                .append(", endPosition=").append(this.endPosition).append(", rotation=").append(this.rotation).append(", muted="), this.muted, ')');
    }
}
