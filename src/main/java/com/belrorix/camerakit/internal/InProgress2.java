/*
 * Value type for an in-progress state that holds one progress observable; equality, hash code and
 * toString all come from that observable alone.
 */
package com.belrorix.camerakit.internal;

public final class InProgress2 extends LensSource {
    public final Observable4 progress;

    public InProgress2(Observable4 progress) {
        super(0);
        // Null is rejected here, so hashCode can call progress.hashCode() with no null check of
        // its own.
        NullChecks2.requireParameter(progress, "progress");
        this.progress = progress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgress2)) {
            return false;
        }
        InProgress2 other = (InProgress2) obj;
        if (!NullChecks2.areEqual(this.progress, other.progress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.progress.hashCode();
    }

    public final String toString() {
        return "InProgress(progress=" + this.progress + ")";
    }
}
