/*
 * Supplies lens request events. Construction creates a serialized feed and registers a
 * LensCoreCallback with the lens core. The requests observable is built lazily by
 * RequestsInitializer.
 */
package com.belrorix.camerakit.internal;

public final class LensRequestsProvider implements RequestSource {
    public final SerializedFlowable lensCoreFeed;
    public final LazyValue requestsLazy;

    public LensRequestsProvider(CacheStore lensCore) {
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        this.lensCoreFeed = FlushHandle.create().toSafe();
        lensCore.register(new LensCoreCallback(this));
        this.requestsLazy = LazyFactory.createSynchronizedLazy(new RequestsInitializer(this));
    }

    @Override
    public final Observable2 requests() {
        // The first call builds the value through the lazy holder; a null result fails the
        // non-null check.
        Object value = this.requestsLazy.getValue();
        Intrinsics2.checkNotNullExpressionValue(value, "<get-requests>(...)");
        return (Observable2) value;
    }
}
