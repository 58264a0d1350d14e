/*
 * Picks a delay stream for a (map, lens selection) pair. It emits 0 at once when the map is
 * non-empty and a lens is present; otherwise it returns a 500 ms timer.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DelayedLensResult extends LambdaBase implements UnaryFunction {

    public final LensTimerConfig config;

    public DelayedLensResult(LensTimerConfig config) {
        super(1);
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair2 pair2 = (Pair2) obj;
        Map map = (Map) pair2.first;
        LensSelection lens = (LensSelection) pair2.second;
        if (!map.isEmpty() && lens.isPresent()) {
            return FeatureHost.just(0L);
        }
        // The scheduler is fetched from the supplier on every call, not once at construction.
        return FeatureHost.timer(500L, TimeUnit.MILLISECONDS, this.config.schedulerSupplier.get());
    }
}
