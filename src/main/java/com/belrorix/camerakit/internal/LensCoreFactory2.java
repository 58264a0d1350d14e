/*
 * Shared function that turns a CacheStore into a new LensCoreSession with default lens options,
 * the current clock and fresh session stats; a null store is rejected first.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreFactory2 extends LambdaBase implements Function3 {
    public static final LensCoreFactory2 INSTANCE = new LensCoreFactory2();

    public LensCoreFactory2() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        CacheStore lensCore = (CacheStore) obj;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return new LensCoreSession(lensCore, DefaultLensOptions.INSTANCE, ClockProvider.get(), new SessionStats());
    }
}
