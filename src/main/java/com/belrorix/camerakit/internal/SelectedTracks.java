/*
 * Value holder for a TrackSet whose equality and hash code delegate to that set. Class setup
 * builds EMPTY with a SelectedTracksBuilder and also constructs a TrackDefaults.
 */
package com.belrorix.camerakit.internal;

public final class SelectedTracks{
    public static final SelectedTracks EMPTY;
    public final TrackSet tracks;

    public SelectedTracks(final TrackSet tracks) {
        this.tracks = tracks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedTracks)) {
            return false;
        }
        SelectedTracks selectedTracks = (SelectedTracks) other;
        return tracks.equals(selectedTracks.tracks);
    }

    @Override
    public final int hashCode() {
        return tracks.hashCode();
    }

    static {
        EMPTY = new SelectedTracksBuilder().build();
        new TrackDefaults();
    }

}
