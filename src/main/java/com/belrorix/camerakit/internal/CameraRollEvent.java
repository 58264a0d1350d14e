/*
 * Value object that pairs a list of media items with a flag saying whether more can be loaded.
 * equals, hashCode and toString are all built from those two fields, and toString labels them
 * mediaItems and canLoadMore.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CameraRollEvent {
    public final List a;
    public final boolean b;

    public CameraRollEvent(List list, boolean z) {
        this.a = list;
        this.b = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraRollEvent)) {
            return false;
        }
        CameraRollEvent other = (CameraRollEvent) obj;
        // Lists are compared with null-safe equality, so events with equal lists and the same flag
        // are equal.
        return Intrinsics.areEqual(this.a, other.a) && this.b == other.b;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.a.hashCode();
        boolean z = this.b;
        // The branch leaves i at 1 when the flag is true and sets it to 0 when false. For example,
        // a list hash of 7 with the flag true gives 7*31+1 = 218.
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraRollEvent(mediaItems=");
        sb.append(this.a);
        sb.append(", canLoadMore=");
        sb.append(this.b);
        sb.append(')');
        return sb.toString();
    }
}
