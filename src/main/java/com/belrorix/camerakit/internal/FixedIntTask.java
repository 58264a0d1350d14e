/*
 * Track selection fixed to one track index, wrapped in a one-element array for the base class;
 * update does nothing, so the choice never changes.
 */
package com.belrorix.camerakit.internal;

public final class FixedIntTask extends RankedTrackSelection {
    public final Object placeholder = null;

    public FixedIntTask(TrackGroup trackGroup, int track, int type) {
        this(trackGroup, track, type, 0);
    }

    public FixedIntTask(TrackGroup trackGroup, int track, int type, int flags) {
        super(trackGroup, new int[]{track});
    }

    @Override
    public final void update() {
    }
}
