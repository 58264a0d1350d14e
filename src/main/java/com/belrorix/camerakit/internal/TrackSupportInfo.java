/*
 * Immutable description of a track group, holding per-track integer values and flags that must be
 * as long as the group, plus a type; equality and hashing cover all four.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class TrackSupportInfo {
    public static final Marker EMPTY = new DefaultMarker();
    public final TrackGroupInfo group;
    public final int[] values;
    public final int type;
    public final boolean[] flags;

    public TrackSupportInfo(TrackGroupInfo group, int[] values, int type, boolean[] flags) {
        int length = group.length;
        // If either array's length differs from the group's length, Assertions.checkArgument
        // rejects the construction.
        Assertions.checkArgument(length == values.length && length == flags.length);
        this.group = group;
        // Both arrays are cloned, so later changes to the caller's arrays do not alter this
        // instance.
        this.values = (int[]) values.clone();
        this.type = type;
        this.flags = (boolean[]) flags.clone();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null && TrackSupportInfo.class == other.getClass()) {
                TrackSupportInfo report = (TrackSupportInfo) other;
                return this.type == report.type && this.group.equals(report.group) && Arrays.equals(this.values, report.values) && Arrays.equals(this.flags, report.flags);
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds group, values, type and flags in that order with factor 31; for example, group
        // hash 1, values hash v and type 2 give ((1 * 31 + v) * 31 + 2) * 31 + flags hash.
        return ((this.group.hashCode() * 31 + Arrays.hashCode(this.values)) * 31 + this.type) * 31 + Arrays.hashCode(this.flags);
    }

}
