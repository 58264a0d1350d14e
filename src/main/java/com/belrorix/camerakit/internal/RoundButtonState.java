/*
 * Button state whose boundaries are a fixed Margins value; equality, hashing and text use only
 * those margins.
 */
package com.belrorix.camerakit.internal;

public final class RoundButtonState extends ButtonState {

    public final Margins boundaries;

    /**
     * Passes 0 to ButtonState and stores insets without a null check; a null value makes hashCode
     * throw.
     */
    public RoundButtonState(Margins insets) {
        super(0);
        this.boundaries = insets;
    }

    @Override // com.belrorix.camerakit.internal.ButtonState
    public final Margins getBoundaries() {
        return this.boundaries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundButtonState)) {
            return false;
        }
        RoundButtonState roundButtonState = (RoundButtonState) obj;
        return NullChecks2.areEqual(this.boundaries, roundButtonState.boundaries);
    }

    @Override
    public final int hashCode() {
        return this.boundaries.hashCode();
    }

    @Override
    public final String toString() {
        return "RoundButton(boundaries=" + this.boundaries + ")";
    }
}
