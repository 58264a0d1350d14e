/*
 * Value object carrying a float progress, with equality, hash and text form based only on that
 * field.
 */
package com.belrorix.camerakit.internal;

public final class InProgress extends AbstractDefaultsBase {
    public final float progress;

    public InProgress(final float progress) {
        super(0);
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InProgress)) {
            return false;
        } else {
            InProgress inProgress = (InProgress) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches Float.hashCode, so equal objects hash alike.
            return Float.compare(this.progress, inProgress.progress) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "InProgress(progress=" + this.progress + ')';
    }
}
