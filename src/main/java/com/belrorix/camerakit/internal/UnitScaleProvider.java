/*
 * Scale provider that always returns 1.0, shared through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class UnitScaleProvider implements ScaleFactorProvider {
    public static final UnitScaleProvider INSTANCE = new UnitScaleProvider();

    @Override // com.belrorix.camerakit.internal.ScaleFactorProvider
    public final float scaleFactor() {
        return 1.0f;
    }
}
