/*
 * Pairs a video reference with its edits as an immutable value. Both fields take part in equals
 * and hashCode, and toString prints them under the label Shown.
 */
package com.belrorix.camerakit.internal;

public final class wu7 extends v98 {

    public final kw a;
    public final ct5 b;

    public wu7(kw videoUri, ct5 edits) {
        super(0);
        // Nulls are rejected before storing, which hashCode relies on when it calls hashCode on
        // both fields.
        tr6.h(videoUri, "videoUri");
        tr6.h(edits, "edits");
        this.a = videoUri;
        this.b = edits;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof wu7)) {
            return false;
        }
        wu7 editResponse = (wu7) o;
        if (!tr6.e(a, editResponse.a)) {
            return false;
        }
        if (!tr6.e(b, editResponse.b)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = a.hashCode();
        result = 31 * result + b.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Shown(videoUri=" + a + ", edits=" + b + ')';
    }
}
