/*
 * Builds a new LensState on every get. It uses the lens core from the stream's config, the input
 * stream as the camera size properties and the error stream as the camera screen zones.
 */
package com.belrorix.camerakit.internal;

public final class LensStateProvider implements Provider3 {
    public final ProviderBackedStream dependencies;

    public LensStateProvider(ProviderBackedStream dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        ProviderBackedStream stream = dependencies;
        // config must be a ComponentHolder; otherwise the cast throws ClassCastException.
        Observable2 lensCore = ((ComponentHolder) stream.config).getLensCore();
        Observable2 cameraSizeProperties = stream.inputStream;
        Observable2 cameraScreenZones = stream.errorStream;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(cameraSizeProperties, "cameraSizeProperties");
        Intrinsics2.checkNotNullParameter(cameraScreenZones, "cameraScreenZones");
        return new LensState(lensCore, cameraSizeProperties, cameraScreenZones);
    }

}
