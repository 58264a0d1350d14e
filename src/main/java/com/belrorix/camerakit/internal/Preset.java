/*
 * Value type identifying a preset only by its integer index.
 */
package com.belrorix.camerakit.internal;

public final class Preset extends EmptyBase4 {
    public final int index;

    public Preset(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Preset)) {
            return false;
        } else {
            Preset origin = (Preset) obj;
            // Equality and hashing use only index. For example, Preset(2) equals any other
            // Preset(2), and both hash to Integer.hashCode(2), which is 2.
            return this.index == origin.index;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "Preset(index=" + this.index + ')';
    }
}
