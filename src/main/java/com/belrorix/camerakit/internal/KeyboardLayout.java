/*
 * Layout value for the keyboard, holding the margins that getBoundaries returns. Equality, hash
 * and string form come from those margins alone.
 */
package com.belrorix.camerakit.internal;

public final class KeyboardLayout extends BaseLayout {
    public final Margins boundaries;

    @Override
    public final Margins getBoundaries() {
        return this.boundaries;
    }

    public KeyboardLayout(Margins boundaries) {
        super(0);
        // The null check here lets hashCode call boundaries.hashCode directly.
        Intrinsics2.checkNotNullParameter(boundaries, "boundaries");
        this.boundaries = boundaries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyboardLayout)) {
            return false;
        } else {
            KeyboardLayout that = (KeyboardLayout)other;
            return Intrinsics2.areEqual(this.boundaries, that.boundaries);
        }
    }

    @Override
    public final int hashCode() {
        return this.boundaries.hashCode();
    }

    @Override
    public final String toString() {
        return "Keyboard(boundaries=" + this.boundaries + ")";
    }
}
