/*
 * Function that takes a RunningStatistics value and starts an interval stream on the loader's
 * scheduler, passing the period as both the initial delay and the repeat period. Each tick is
 * switched to the stream produced by a SupplierMapper built around that value.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalTicker3 extends LambdaBase implements Function3 {
    public final long period;
    public final TimeUnit unit;
    public final Loader loader;

    public IntervalTicker3(long period, TimeUnit unit, Loader loader) {
        super(1);
        this.period = period;
        this.unit = unit;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        RunningStatistics statistics = (RunningStatistics) obj;
        long period = this.period;
        // switchMap drops the previous tick's inner stream when the next tick arrives, so at most
        // one inner stream is active at a time.
        return Observable2.interval(period, period, this.unit, this.loader.schedulerProvider.get()).switchMap((new SupplierMapper(statistics))::map);
    }
}
