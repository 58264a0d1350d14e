/*
 * Combines a processing pipeline's shared stream with remote-asset results built from lens
 * adjustments and a config stream, into one shared output. The constructor adopts the pipeline's
 * state consumer as its own. It wraps buildSource in defer followed by share to form sharedStream.
 * buildSource chains small casting helpers, each of which null-checks its mapper and casts the
 * mapper's result.
 */
package com.belrorix.camerakit.internal;

public final class CompositeStateSource implements StateSource {
    public final StateSource source;
    public final StreamFactory configSource;
    public final LensAdjustmentsRepository sourceB;
    public final SharedObservable sharedStream;
    public final Consumer2 state;
    public final AssetRepository fallbackSource;

    public CompositeStateSource(
            ProcessingPipeline source,
            LensAdjustmentsRepository sourceB,
            StreamFactory configSource,
            AssetRepository fallbackSource
    ) {
        this.source = source;
        this.sourceB = sourceB;
        this.configSource = configSource;
        this.fallbackSource = fallbackSource;
        // getState hands out the pipeline's own consumer, not a separate one.
        this.state = source.getState();
        this.sharedStream = Observable2.defer(() -> buildSource(this))
                .share();
    }

    @Override
    public Observable2 getSharedStream() {
        return sharedStream;
    }

    @Override
    public Consumer2 getState() {
        return state;
    }

    public static final StreamSource buildSource(CompositeStateSource self) {
        NullChecks2.checkNotNullParameter(self, "");
        // ALL selects every adjustment; getClass on the result throws NullPointerException if the
        // query returned null.
        Observable4 adjustments = self.sourceB.query(AllQueryCriteria.ALL);
        adjustments.getClass();
        Observable2 adjustmentStream = new SingleEmitterObservable(adjustments);
        Function3 firstMapper = AdjustmentListMapper.INSTANCE;
        // First branch: adjustments pass through AdjustmentListMapper, then through
        // LensGroupLoader, which holds this instance.
        Observable2 firstStage = adjustmentStream.flatMapSource(value -> mapFirst(firstMapper, value));
        Function3 secondMapper = new LensGroupLoader(self);
        Observable2 lensGroups = firstStage.flatMapSource(value -> mapSecond(secondMapper, value));
        // Second branch: the config stream for DefaultStreamKey passes through StreamResultMapper,
        // then through AssetLoadMapper2 via flatMapItem.
        Observable2 configStream = self.configSource.create(DefaultStreamKey.INSTANCE);
        Function3 thirdMapper = StreamResultMapper.INSTANCE;
        Observable2 configResults = configStream.flatMapSource(value -> mapThird(thirdMapper, value));
        Function3 itemMapper = new AssetLoadMapper2(self);
        ItemStream assets = configResults.flatMapItem(value -> mapToItem(itemMapper, value));
        Observable2 pipelineStream = self.source.getSharedStream();
        // Both branches are merged and each value is mapped to a RemoteAssetResult by a singleton
        // mapper. The pipeline's own shared stream is merged in without mapping.
        Observable2 merged = Observable2.merge(lensGroups, assets);
        Function3 snapMapper = SnapResultMapper.INSTANCE;
        return Observable2.merge(pipelineStream, merged.map(value -> mapToResult(snapMapper, value)));
    }

    /**
     * Each of these helpers null-checks the mapper, invokes it and casts the result to the type
     * the next operator needs; a wrong type throws ClassCastException.
     */
    public static final StreamSource mapFirst(Function3 mapper, Object arg) {
        NullChecks2.checkNotNullParameter(mapper, "");
        return (StreamSource) mapper.invoke(arg);
    }

    public static final StreamSource mapSecond(Function3 mapper, Object arg) {
        NullChecks2.checkNotNullParameter(mapper, "");
        return (StreamSource) mapper.invoke(arg);
    }

    public static final StreamSource mapThird(Function3 mapper, Object arg) {
        NullChecks2.checkNotNullParameter(mapper, "");
        return (StreamSource) mapper.invoke(arg);
    }

    public static final ItemSource mapToItem(Function3 mapper, Object arg) {
        NullChecks2.checkNotNullParameter(mapper, "");
        return (ItemSource) mapper.invoke(arg);
    }

    public static final RemoteAssetResult mapToResult(Function3 mapper, Object arg) {
        NullChecks2.checkNotNullParameter(mapper, "");
        return (RemoteAssetResult) mapper.invoke(arg);
    }
}
