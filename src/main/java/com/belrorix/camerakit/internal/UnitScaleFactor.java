/*
 * ScaleFactor whose getScale always returns 1.0f, the identity scale.
 */
package com.belrorix.camerakit.internal;

public final class UnitScaleFactor implements ScaleFactor {
    public UnitScaleFactor() {
        super();
    }

    @Override
    public final float getScale() {
        return 1.0f;
    }
}
