/*
 * Collects integer flags into a sparse boolean builder through chainable add methods, then freezes
 * them into a SelectedTracks. build can succeed only once per builder, because it checks the inner
 * builder's built flag before setting it.
 */
package com.belrorix.camerakit.internal;

import android.util.SparseBooleanArray;

public final class SelectedTracksBuilder {
    public final SparseBooleanBuilder builder = new SparseBooleanBuilder();

    public final SelectedTracksBuilder add(int... iArr) {
        SparseBooleanBuilder builder = this.builder;
        builder.getClass();
        for (int flag : iArr) {
            builder.add(flag);
        }
        return this;
    }

    public final SelectedTracksBuilder addGroup(SelectedTracks tracks) {
        SparseBooleanBuilder builder = this.builder;
        SparseFlags flags = tracks.flags;
        builder.getClass();
        // Copies every flag of another SelectedTracks by index, so existing selections can be
        // merged in.
        for (int i = 0; i < flags.values.size(); i++) {
            builder.add(flags.get(i));
        }
        return this;
    }

    /**
     * Adds i only when z is true; for example, addIf(3, false) leaves the set unchanged.
     */
    public final SelectedTracksBuilder addIf(int i, boolean z) {
        if (z) {
            this.builder.add(i);
        }
        return this;
    }

    public final SelectedTracksBuilder add(int i) {
        this.builder.add(i);
        return this;
    }

    public final SelectedTracks build() {
        Object empty = SelectedTracks.EMPTY;
        SparseBooleanBuilder builder = this.builder;
        // A second build call fails this state check, so each builder yields at most one result.
        StateChecks.checkState(!builder.built);
        builder.built = true;
        SparseBooleanArray values = builder.flags;
        SparseFlags flags = new SparseFlags(values);
        return new SelectedTracks(flags);
    }
}
