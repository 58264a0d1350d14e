/*
 * Value event that carries a lens id. Two events are equal exactly when their ids are equal, the
 * hash is the id's hash, and toString gives OnLensRendered(lensId=...).
 */
package com.belrorix.camerakit.internal;

public final class LensRenderedEvent extends DiscardedArgument {
    public final String lensId;

    public LensRenderedEvent(String lensId) {
        super(0);
        // Rejecting a null lensId here lets hashCode call lensId.hashCode() with no null check.
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensRenderedEvent)) {
            return false;
        }
        LensRenderedEvent other = (LensRenderedEvent) obj;
        if (!Intrinsics2.areEqual(this.lensId, other.lensId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.lensId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OnLensRendered(lensId=");
        sb.append(this.lensId);
        sb.append(')');
        return sb.toString();
    }
}
