/*
 * Singleton one-argument function that null-checks a CacheStore and wraps it in a new
 * LensCoreAdapter.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreMapper extends LambdaBase implements Function3 {

    public static final LensCoreMapper INSTANCE = new LensCoreMapper();

    public LensCoreMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        CacheStore lensCore = (CacheStore) p1;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return new LensCoreAdapter(lensCore);
    }
}
