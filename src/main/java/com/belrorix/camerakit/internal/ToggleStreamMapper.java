/*
 * Turns a Boolean into a stream of adjustment results. Loaded actions from the upstream flowable
 * pass through a filter built from the Boolean and then through the loaded-action filter. They
 * then move to the main scheduler, and each one is switched into an adjustment stream built from
 * the lens adjustments repository.
 */
package com.belrorix.camerakit.internal;

public final class ToggleStreamMapper extends LambdaBase implements Function3 {
    public final Observable2 upstream;
    public final ObservableRelayController config;
    public final LensAdjustmentsRepository sink;

    /**
     * These three helpers cast a Function3 result to the needed type; the Boolean ones also unbox
     * it, so a null result throws NullPointerException.
     */
    public static final boolean testBooleanPrimitive(Function3 $tmp0, Object o) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.apply(o);
    }

    public static final boolean testBooleanCast(Function3 $tmp0, Object o) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.apply(o);
    }

    public static final AdjustmentResult mapToStreamResult(Function3 $tmp0, Object o) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (AdjustmentResult) $tmp0.apply(o);
    }

    public ToggleStreamMapper(SerializedFlowable serializedFlowable,
                       ObservableRelayController observableRelayController,
                       LensAdjustmentsRepository lensAdjustmentsRepository) {
        super(1);
        this.upstream = serializedFlowable;
        this.config = observableRelayController;
        this.sink = lensAdjustmentsRepository;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Boolean argument fails with ClassCastException.
        return createStream((Boolean) obj);
    }

    public final StreamSource createStream(Boolean factor) {
        Observable2 loadedActions = this.upstream.ofType(LoadedAction.class);
        Function3 alwaysOn = new AlwaysOnFilter(factor);
        Function3 loadedFilter = LoadedActionFilter.INSTANCE;

        Observable2 streamFlow = loadedActions
                .filter(value -> testBooleanPrimitive(alwaysOn, value))
                .filter(value -> testBooleanCast(loadedFilter, value))
                .observeOn(this.config.schedulers.main());

        Function3 streamMapper = new AdjustmentStreamFactory(this.sink);
        // Each new loaded action switches to its own adjustment stream and drops the one started
        // for the previous action.
        return streamFlow
                .switchMapSource(value -> mapToStreamResult(streamMapper, value));
    }
}
