/*
 * Maps a CacheStore to a LensCoreBinding with the held lens source and marker. That happens only
 * when the component equals DefaultLensComponent.a. Any other component makes every call throw
 * IllegalEventException, whatever the input.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreMapper2 extends LambdaBase implements Function3 {
    public final BaseComponent component;
    public final LensSource2 lensSource;
    public final Marker9 marker;

    public LensCoreMapper2(BaseComponent baseComponent, LensSource2 lensSource2, Marker9 marker9) {
        super(1);
        this.component = baseComponent;
        this.lensSource = lensSource2;
        this.marker = marker9;
    }

    @Override
    public final Object a(Object obj) {
        CacheStore cacheStore = (CacheStore) obj;
        Intrinsics2.h(cacheStore, "lensCore");
        if (Intrinsics2.e(this.component, DefaultLensComponent.a)) {
            return new LensCoreBinding(cacheStore, this.lensSource, this.marker);
        }
        throw new IllegalEventException();
    }
}
