/*
 * Provides a volume stage built from the cache store. The stage is created lazily in publication
 * mode, and getVolume returns the initialized value.
 */
package com.belrorix.camerakit.internal;

public final class VolumeProvider implements VolumeSource {
    public final CacheStore cacheStore;
    public final ValueHolder7 volume;

    public VolumeProvider(CacheStore lensCore) {
        Intrinsics2.checkParameter(lensCore, "lensCore");
        this.cacheStore = lensCore;
        // VolumeInitializer receives this provider, so it can read cacheStore when the lazy value
        // is first requested.
        this.volume = LazyFactory.createLazy(LazyMode.PUBLICATION, new VolumeInitializer(this));
    }

    @Override // com.belrorix.camerakit.internal.VolumeSource
    public final TransformerStage getVolume() {
        return (TransformerStage) this.volume.getValue();
    }
}
