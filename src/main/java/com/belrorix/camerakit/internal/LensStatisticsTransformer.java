/*
 * Stream transformer that maps each upstream value through a StatisticsReporter bound to this
 * instance. The reporter can reach the statistics repository, camera lifecycle and analytics
 * handler held here.
 */
package com.belrorix.camerakit.internal;

public final class LensStatisticsTransformer implements kn1 {
    public final EmptyMarkerB lensStatisticsRepository;
    public final Observable2 cameraLifecycle;
    public final ResultListener analyticsEventHandler;

    /**
     * Casts the mapper result so the lambda below returns the inner stream type that switchMap
     * needs.
     */
    public static final wo8 toSingle(ti3 mapper, Object obj) {
        Intrinsics2.checkParameter(mapper, "$tmp0");
        return (wo8) mapper.a(obj);
    }

    @Override // com.belrorix.camerakit.internal.kn1
    public final Observable2 a(Observable2 upstream) {
        Intrinsics2.checkParameter(upstream, "upstream");
        ti3 mapper = new StatisticsReporter(this);
        // switchMap disposes the previous inner stream when a new upstream value arrives, so only
        // the latest value's report keeps running.
        Observable2 mapped = upstream.switchMap(obj -> LensStatisticsTransformer.toSingle(mapper, obj));
        return mapped;
    }

    public LensStatisticsTransformer(EmptyMarkerB lensStatisticsRepository, Observable2 cameraLifecycle, ResultListener analyticsEventHandler) {
        Intrinsics2.checkParameter(lensStatisticsRepository, "lensStatisticsRepository");
        Intrinsics2.checkParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics2.checkParameter(analyticsEventHandler, "analyticsEventHandler");
        this.lensStatisticsRepository = lensStatisticsRepository;
        this.cameraLifecycle = cameraLifecycle;
        this.analyticsEventHandler = analyticsEventHandler;
    }
}
