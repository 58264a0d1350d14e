/*
 * Function that pairs the lens core passed to invoke with the stored core in a new
 * LensCoreSession; a null argument fails the not-null check.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreWrapper extends LambdaBase implements Function3 {
    public final LensSource2 core;

    public LensCoreWrapper(LensSource2 core) {
        super(1);
        this.core = core;
    }

    @Override
    public final Object invoke(Object p0) {
        CacheStore lensCore = (CacheStore) p0;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return new LensCoreSession(lensCore, core);
    }
}
