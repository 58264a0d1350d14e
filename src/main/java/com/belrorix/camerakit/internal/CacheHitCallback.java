/*
 * Callback that, given an AssetCache, reports that cache's statistics for CONTENT assets to the
 * completion sink at most once, however often it is invoked.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheHitCallback extends LambdaBase implements UnaryFunction {
    public final AtomicBoolean flag;
    public final EventSink completion;

    public CacheHitCallback(final AtomicBoolean flag, final EventSink completion) {
        super(1);
        this.flag = flag;
        this.completion = completion;
    }

    @Override
    public final Object invoke(final Object o) {
        final AssetCache cache = (AssetCache) o;
        Intrinsics2.checkNotNullParameter(cache, "cache");
        // compareAndSet lets only the first caller flip the shared flag, so repeated or concurrent
        // calls report nothing further.
        if (this.flag.compareAndSet(false, true)) {
            CacheStatsReporter.reportCacheStats(cache, this.completion, AssetType.CONTENT);
        }
        return UnitValue.INSTANCE;
    }
}
