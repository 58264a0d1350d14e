package com.belrorix.camerakit.internal;

/**
 * Immutable bundle of group ids, per-group track arrays, a three-level index table and a group
 * array, with a count derived at construction.
 */
public final class TrackInfo {
    public final int[] groupIds;
    public final FixedElementArray[] tracks;
    public final int trackCount;
    public final int[][][] trackIndexes;
    public final FixedElementArray trackGroupArray;

    public TrackInfo(final int[] groupIds, final FixedElementArray[] tracks, final int[][][] trackIndexes, final FixedElementArray trackGroupArray) {
        this.groupIds = groupIds;
        this.tracks = tracks;
        this.trackIndexes = trackIndexes;
        this.trackGroupArray = trackGroupArray;
        // The count comes from groupIds, so a null array fails construction; for example, three
        // ids give trackCount 3.
        this.trackCount = groupIds.length;
    }
}
