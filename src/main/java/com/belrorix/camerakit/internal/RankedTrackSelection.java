/*
 * Abstract track selection that takes a format group and a non-empty array of track indices. It
 * keeps those tracks' formats sorted by descending rank and records each sorted format's position
 * in the group. Equality and hashing depend on the group's identity and that sorted index order,
 * not on the input order.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public abstract class RankedTrackSelection implements LifecycleCallbacks {
    public int cachedHash;
    public final FormatGroup factory;
    public final int length;
    public final FormatInfo[] sortedTracks;
    public final int[] indices;

    @Override // com.belrorix.camerakit.internal.LifecycleCallbacks
    public void onResume() {
    }

    public RankedTrackSelection(FormatGroup group, int[] tracks) {
        int count = tracks.length;
        int i = 0;
        // An empty track array fails this check before any field is set.
        Assertions2.checkArgument(count > 0);
        this.factory = (FormatGroup) Assertions2.checkNotNull(group);
        this.length = tracks.length;
        this.sortedTracks = new FormatInfo[this.length];
        for (int j = 0; j < tracks.length; j++) {
            this.sortedTracks[j] = group.getFormat(tracks[j]);
        }
        // Highest rank first.
        Arrays.sort(this.sortedTracks, (first, second) -> second.rank - first.rank);
        // indices follows the sorted order: tracks {3, 7} with ranks 1 and 5 sort as track 7's
        // format then track 3's, and indices lists their group positions in that same order.
        this.indices = new int[this.length];
        int length;
        while (true) {
            length = this.length;
            if (i >= length) {
                break;
            }
            this.indices[i] = group.indexOf(this.sortedTracks[i]);
            i++;
        }
        long[] times = new long[length];
    }

    @Override // com.belrorix.camerakit.internal.LifecycleCallbacks
    public void onStart() {
    }

    @Override // com.belrorix.camerakit.internal.LifecycleCallbacks
    public void onStop() {
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RankedTrackSelection rankedTrackSelection = (RankedTrackSelection) obj;
        // factory is compared by reference, which matches the use of identityHashCode in hashCode.
        if (this.factory != rankedTrackSelection.factory || !Arrays.equals(this.indices, rankedTrackSelection.indices)) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // The hash is computed lazily and cached, with 0 meaning "not yet computed", so a real
        // hash of 0 is recomputed on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = Arrays.hashCode(this.indices) + (System.identityHashCode(this.factory) * 31);
        }
        return this.cachedHash;
    }
}
