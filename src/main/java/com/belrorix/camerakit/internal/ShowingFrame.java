/*
 * Player state for showing one frame of a video, identified by the video's URI and a float
 * position. Equality compares the URI, and compares the position with Float.compare, so NaN equals
 * NaN and 0.0 differs from -0.0. This matches hashCode, which adds the URI hash times 31 to
 * Float.hashCode of the position.
 */
package com.belrorix.camerakit.internal;

public final class ShowingFrame extends PlayerState{

   public final Uri2 videoUri;
   public final float position;

    public ShowingFrame(Uri2 videoUri, float position) {
        super(0);
        Intrinsics2.checkParameterNotNull(videoUri, "videoUri");
        this.videoUri = videoUri;
        this.position = position;
    }

    
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowingFrame)) return false;
        ShowingFrame showingFrame = (ShowingFrame) o;
        return Intrinsics2.areEqual(videoUri, showingFrame.videoUri) && Float.compare(position, showingFrame.position) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(position) + (videoUri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowingFrame(videoUri=" + videoUri + ", position=" + position + ")";
    }
}
