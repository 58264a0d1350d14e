/*
 * Deferred read of the lens core that returns the entry stored under the content-ratio flag.
 */
package com.belrorix.camerakit.internal;

public final class LazyReader extends LambdaBase implements ValueProvider3 {

    public final LensCore core;

    public LazyReader(LensCore core) {
        super(0);
        this.core = core;
    }

    @Override
    public final Object invoke() {
        // A call on the main thread fails this check before any read happens.
        MainThreadChecks.assertNotMainThread();
        return core.read()
                .get(LensCacheManager.CACHE_CONTENT_RATIO_FLAG);
    }
}
