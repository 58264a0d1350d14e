/*
 * A VolumeProvider whose getVolume returns a new ConstantSource of Unit on every call.
 */
package com.belrorix.camerakit.internal;

public final class SilentVolumeSupplier implements VolumeProvider {
    public static final SilentVolumeSupplier INSTANCE = new SilentVolumeSupplier();

    @Override
    public final TransformerStage getVolume() {
        ConstantSource constantSource = new ConstantSource(Unit.INSTANCE);
        return constantSource;
    }
}
