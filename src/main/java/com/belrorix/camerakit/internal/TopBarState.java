/*
 * Top bar region with an enabled flag and two Y bounds, with value equality over those three
 * values.
 */
package com.belrorix.camerakit.internal;

public final class TopBarState extends BarRegion {
    public final boolean enabled;
    public final float bottomLeftY;
    public final float topRightY;

    public TopBarState(boolean z, float f, float f2) {
        super(0);
        this.enabled = z;
        this.bottomLeftY = f;
        this.topRightY = f2;
    }

    // The bar always spans the full width, so its X bounds are fixed at -1 and 1.
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopBarState)) {
            return false;
        }
        TopBarState other = (TopBarState) obj;
        // The constant -1.0 and 1.0 comparisons always match, so only the flag and the two Y
        // values decide equality.
        if (this.enabled != other.enabled || Float.compare(-1.0f, -1.0f) != 0 || Float.compare(this.bottomLeftY, other.bottomLeftY) != 0 || Float.compare(1.0f, 1.0f) != 0 || Float.compare(this.topRightY, other.topRightY) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.enabled ? 1 : 0;
        int i2 = i * 31;
        // The hash starts from 31 times 1 or 0 for the flag, folds in -1.0, bottomLeftY and 1.0
        // with multiplier 31, and adds topRightY's hash last.
        return Float.hashCode(this.topRightY) + FloatHashCombiner.combineHash(1.0f, FloatHashCombiner.combineHash(this.bottomLeftY, FloatHashCombiner.combineHash(-1.0f, i2, 31), 31), 31);
    }

    public final String toString() {
        // The printed text includes the fixed X values of -1.0 and 1.0 alongside the stored Y
        // values.
        return "TopBar(isEnabled=" + this.enabled + ", bottomLeftX=-1.0, bottomLeftY=" + this.bottomLeftY + ", topRightX=1.0, topRightY=" + this.topRightY + ")";
    }
}
