/*
 * Builds the stream that applies one lens item. First come the completable callbacks derived from
 * the item's lens states. Then the item is applied to the lens core's processor, and the resulting
 * event is mapped through LensResultMapper. When useCache is set, the apply step waits for the
 * core's restored state; otherwise it starts from a single unit value. Both parts are concatenated
 * with the callbacks first.
 */
package com.belrorix.camerakit.internal;

public final class LensApplyFunction extends LambdaBase implements Function3 {
    public final boolean useCache;
    public final ChannelOwner lensCore;
    public final LensUseCase lensRegistry;
    public final NonBlankString lensSource;
    public final String lensId;

    public LensApplyFunction(boolean useCache, ChannelOwner lensCore, LensUseCase lensRegistry, NonBlankString lensSource, String lensId) {
        super(1);
        this.useCache = useCache;
        this.lensCore = lensCore;
        this.lensRegistry = lensRegistry;
        this.lensSource = lensSource;
        this.lensId = lensId;
    }

    public final Single applyLens(Item lensToApply) {
        // With caching on, applying is deferred until the core reports its restored state.
        Observable3 restored = useCache
                ? RestoreSources.awaitRestored(this.lensCore.components().restoredState())
                : Observable3.just(Unit.INSTANCE);
        Function3 lensStates = this.lensRegistry.lensStates;
        NullChecks2.checkExpressionNotNull(lensToApply, "lensToApply");
        Observable2 states = (Observable2) lensStates.invoke(lensToApply);
        Function3 callbackMapper = new CameraCallbackFunction(this.lensSource, this.lensCore, this.lensRegistry);

        // Each lens state is mapped to a completable by CameraCallbackFunction, and these are
        // flattened into one completable.
        Completable2 callbacks = states.flatMapCompletable(item -> {
            CompletableSource applyMapper = (CompletableSource) callbackMapper.invoke(item);
            return applyMapper;
        });
        // The completable is turned into an observable so it can be concatenated: directly when it
        // can convert itself, otherwise by wrapping it.
        Observable2 callbackObservable = (Object) callbacks instanceof ObservableConvertible
                ? ((ObservableConvertible) (Object) callbacks).toObservable()
                : new CompletableObservable(callbacks);

        // The processor is fetched at the time of mapping, not when this function was built.
        Observable3 applied = restored.map(item -> {
            TransformerStage stage = lensCore.components().processor();
            NullChecks2.checkExpressionNotNull(lensToApply, "lensToApply");
            EventListener3 lastEvent = LensApplier.apply(stage, SessionConfigFactory.create(lensToApply, ApplyMode.ASYNC, lensToApply.launchParams, 14));

            return lastEvent;
        });

        Function3 resultMapper = new LensResultMapper(lensRegistry, lensId);

        // The callback stream comes first and the apply-and-map stream second, so results follow
        // the callbacks.
        return Observable2.concat(callbackObservable, applied.flatMapObservable(item -> {
            Single applyFlatMapper = (Single) resultMapper.invoke(item);
            return applyFlatMapper;
        }));
    }

    @Override
    public final Object invoke(Object obj) {
        return applyLens((Item) obj);
    }
}
