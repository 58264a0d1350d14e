/*
 * Wraps a Bitmap as a Frame value whose equality, hash and string form all come from the wrapped
 * bitmap alone.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

public final class BitmapFrame extends Frame {

    public final Bitmap bitmap;

    public BitmapFrame(Bitmap bitmap) {
        // The bitmap is null-checked before it is stored, so getBitmap and hashCode never see
        // null.
        super(0);
        Intrinsics2.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapFrame)) {
            return false;
        }
        BitmapFrame bitmapFrame = (BitmapFrame) other;
        if (!Intrinsics2.areEqual(this.bitmap, bitmapFrame.bitmap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: frames with equal bitmaps get the same hash, as both delegate to
        // the bitmap.
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "BitmapFrame(bitmap=" + this.bitmap + ')';
    }
}
