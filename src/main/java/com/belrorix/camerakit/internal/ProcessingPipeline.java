/*
 * Loads assets from a repository and turns each request into a cached stream of remote asset
 * results, with a MissingAsset placeholder when nothing loads or passes the filter. The consumer
 * and the outputs are created lazily, under synchronization, on first access.
 */
package com.belrorix.camerakit.internal;

public final class ProcessingPipeline implements ProcessingStage {
    public final LazyValue stateLazy;
    public final AssetRepository source;
    public final LazyValue outputsLazy;
    public final FlushHandle subject;

    /**
     * Unboxes the filter's Boolean result; the three static helpers adapt a Function3 to the typed
     * lambdas that process uses.
     */
    public static final boolean isAllowed(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return ((Boolean) function3.invoke(obj)).booleanValue();
    }

    public static final LoadedAsset mapToResult(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (LoadedAsset) function3.invoke(obj);
    }

    public static final RemoteAssetResult mapToModel(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (RemoteAssetResult) function3.invoke(obj);
    }

    @Override
    public final Consumer2 getConsumer() {
        return (Consumer2) stateLazy.getValue();
    }

    @Override
    public final Observable2 getOutputs() {
        Object value = outputsLazy.getValue();
        // Rejects a null outputs value before the cast.
        Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }

    public final ResultSource process(ProcessRequest request) {
        AssetParams params = request.params;
        AssetKey key = params.key;
        AssetKind kind = params.kind;
        AssetSource assetSource = params.source;
        AssetSource alternateSource = params.alternateSource;
        byte[] data = params.data;
        byte[] extraData = params.extraData;
        // The repository takes alternateSource before the primary source.
        Deferred loaded = this.source.loadAssetFromSource(key, kind, alternateSource, assetSource, data, extraData);
        Function3 filter = AssetChecks.ACCEPT;
        Deferred filtered = loaded.filter(item -> isAllowed(filter, item));
        Function3 toResult = new LoadedAssetMapper(key, kind, assetSource, alternateSource);
        // defaultIfEmpty supplies a LoadedAsset holding MissingAsset when no item survives the
        // filter, and cache shares one load among later subscribers.
        Deferred results = filtered.map(item -> mapToResult(toResult, item)).defaultIfEmpty(new LoadedAsset(key, kind, assetSource, alternateSource, MissingAsset.INSTANCE)).cache();
        Function3 toModel = AssetMappers.TO_REMOTE_RESULT;
        return results.map(item -> mapToModel(toModel, item));
    }

    public ProcessingPipeline(AssetRepository assetRepository) {
        this.source = assetRepository;
        this.subject = FlushHandle.create();
        this.stateLazy = LazyFactory.createSynchronizedLazy(new StoreProvider(this));
        this.outputsLazy = LazyFactory.createSynchronizedLazy(new OutputsProvider(this));
    }
}
