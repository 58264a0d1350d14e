/*
 * Holds the streams, merger and mapper used to build an output stream, plus a handle on a worker
 * scheduler whose consumer is exposed as results. Outputs come from a lazy holder created through
 * LazyFactory.createSynchronizedLazy around a CameraFlipCarouselUseCase that receives this object
 * and the schedulers; getOutputs reads that holder on each call and casts its value to
 * FeatureHost.
 */
package com.belrorix.camerakit.internal;

public final class SchedulerAwareProcessor implements TypedMarker {

    public final LensAdjustmentsRepository source;
    public final FeatureHost upstream;
    public final FeatureHost downstream;
    public final StreamMerger merger;
    public final ChildrenProtectionProvider mapper;
    public final boolean shared;
    public final SchedulerHandle scheduler;
    public final Consumer2 results;
    public final ApiClientWrapper lazyOutputs;

    @Override
    public final Consumer2 getResults() {
        return this.results;
    }

    @Override
    public final FeatureHost getOutputs() {
        Object value = lazyOutputs.getValue();
        // A null lazy value fails this check instead of being returned.
        NullChecks2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (FeatureHost) value;
    }

    public SchedulerAwareProcessor(LensAdjustmentsRepository source, FeatureHost upstream, FeatureHost downstream, StreamMerger merger, ChildrenProtectionProvider mapper, boolean shared, Clock qualifiedSchedulers) {
        NullChecks2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.source = source;
        this.upstream = upstream;
        this.downstream = downstream;
        this.merger = merger;
        this.mapper = mapper;
        this.shared = shared;
        this.scheduler = SchedulerHandles.of(qualifiedSchedulers.worker());
        this.results = scheduler.consumer();
        // this is handed out before the constructor returns; every field above is already set by
        // then.
        this.lazyOutputs = LazyFactory.createSynchronizedLazy(new CameraFlipCarouselUseCase(this, qualifiedSchedulers));
    }

}
