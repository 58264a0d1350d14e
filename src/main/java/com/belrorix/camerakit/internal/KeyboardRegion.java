/*
 * Value type for a keyboard region made of an enabled flag and two y bounds. The x bounds are
 * fixed at -1.0 and 1.0 and appear only as constants in equals, hashCode and toString, so two
 * regions are equal exactly when enabled and both y values match.
 */
package com.belrorix.camerakit.internal;

public final class KeyboardRegion extends RegionBase {
    public final boolean enabled;
    public final float bottomLeftY;
    public final float topRightY;

    public KeyboardRegion(boolean z, float f, float f2) {
        super(0);
        this.enabled = z;
        this.bottomLeftY = f;
        this.topRightY = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardRegion)) {
            return false;
        }
        KeyboardRegion keyboardRegion = (KeyboardRegion) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the float hashes used below.
        return this.enabled == keyboardRegion.enabled && Float.compare(-1.0f, -1.0f) == 0 && Float.compare(this.bottomLeftY, keyboardRegion.bottomLeftY) == 0 && Float.compare(1.0f, 1.0f) == 0 && Float.compare(this.topRightY, keyboardRegion.topRightY) == 0;
    }

    @Override
    public final int hashCode() {
        boolean z = this.enabled;
        // Folds enabled, -1.0, bottomLeftY and 1.0 in that order with multiplier 31, then adds the
        // hash of topRightY.
        return Float.hashCode(this.topRightY) + HashUtils.combine(1.0f, HashUtils.combine(this.bottomLeftY, HashUtils.combine(-1.0f, (z ? 1 : 0) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Keyboard(isEnabled=" + this.enabled + ", bottomLeftX=-1.0, bottomLeftY=" + this.bottomLeftY + ", topRightX=1.0, topRightY=" + this.topRightY + ")";
    }
}
