/*
 * Stateless value type: any two instances are equal, the hash is that of 0, count() returns 0, and
 * the constructor argument is dropped.
 */
package com.belrorix.camerakit.internal;

public final class BelowLensPosition extends CountedBase {

    /**
     * The argument is ignored, and the superclass always receives 0.
     */
    public BelowLensPosition(int ignored) {
        super(0);
    }

    @Override
    public final int count() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(!(other instanceof BelowLensPosition)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "BelowLens(sortOrder=0)";
    }

}
