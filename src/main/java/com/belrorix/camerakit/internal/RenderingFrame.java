/*
 * Record that holds a byte array, with equality, hashing and a text form built around that array.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class RenderingFrame extends AbstractRecord {
    public final byte[] data;

    public RenderingFrame(byte[] data) {
        super(0);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RenderingFrame))
            return false;
        RenderingFrame rf = (RenderingFrame) obj;
        // areEqual falls back to Object.equals, which compares arrays by reference, so two frames
        // are equal only when they hold the same array instance.
        if (!Intrinsics.areEqual(this.data, rf.data))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the array contents; for example, equal bytes in two separate arrays
        // give the same hash.
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // Prints every byte, for example RenderingFrame(data=[1, 2]).
        return "RenderingFrame(data=" + Arrays.toString(this.data) + ")";
    }
}
