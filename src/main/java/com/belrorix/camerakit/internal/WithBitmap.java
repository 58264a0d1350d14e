/*
 * Value wrapper around one non-null Bitmap. equals, hashCode and toString each defer to that
 * bitmap.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class WithBitmap extends AbstractBase3 {
    public final Bitmap bitmap;

    public WithBitmap(Bitmap bitmap) {
        super(0);
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithBitmap)) {
            return false;
        }
        WithBitmap withBitmap = (WithBitmap) other;
        // Two wrappers are equal exactly when their bitmaps are equal under areEqual, and hashCode
        // uses the same bitmap.
        if (!Intrinsics.areEqual(this.bitmap, withBitmap.bitmap)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "WithBitmap(bitmap=" + this.bitmap + ")";
    }
}
