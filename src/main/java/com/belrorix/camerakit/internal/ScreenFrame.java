/*
 * Rectangle value given by left, top, right and bottom floats, with equality and hashing over all
 * four edges.
 */
package com.belrorix.camerakit.internal;

public final class ScreenFrame extends AbstractConfigBase {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    /**
     * The arguments come in the order left, top, right, bottom and are stored without checks.
     */
    public ScreenFrame(float f, float f2, float f3, float f4) {
        super(0);
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenFrame)) {
            return false;
        }
        ScreenFrame other = (ScreenFrame) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.left, other.left) != 0 || Float.compare(this.top, other.top) != 0 || Float.compare(this.right, other.right) != 0 || Float.compare(this.bottom, other.bottom) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds left, top and right with multiplier 31, then adds bottom's hash last.
        return Float.hashCode(this.bottom) + FloatHashCombiner.combineHash(this.right, FloatHashCombiner.combineHash(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        // Prints under the name Frame.
        return "Frame(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
