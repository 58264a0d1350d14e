/*
 * Function that wraps a CacheStore in a new LensCoreWrapper. INSTANCE is the shared copy, it holds
 * no state, and each call null-checks the store and builds a fresh wrapper.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreWrapperFactory extends LambdaBase implements Function3 {
    public static final LensCoreWrapperFactory INSTANCE = new LensCoreWrapperFactory();

    public LensCoreWrapperFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CacheStore lensCore = (CacheStore) obj;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return new LensCoreWrapper(lensCore);
    }
}
