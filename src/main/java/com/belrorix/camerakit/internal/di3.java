/*
 * Stateless singleton function that wraps a CacheStore argument in a new LensCoreAdapter; a null
 * argument fails the not-null check.
 */
package com.belrorix.camerakit.internal;

public final class di3 extends LambdaBase implements Function3 {

    public static final di3 INSTANCE = new di3();

    public di3() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        p0 = (CacheStore) p0;
        NullChecks2.checkParameterNotNull(p0, "lensCore");
        return new LensCoreAdapter((CacheStore) p0);
    }
}
