/*
 * Builds the output stream for a LensUseCase from its event relay. Events go through a filter,
 * then two distinctUntilChanged stages that use the model's own comparers, then a scan into
 * ActionsPair state. Each state is mapped through an ActionRouter into result sources, which the
 * model filters and which are then tagged. A separate branch turns request events into results,
 * and the two branches are merged.
 */
package com.belrorix.camerakit.internal;

public final class DefaultCameraUseCaseSource extends LambdaBase implements ValueProvider3 {
    public final LensUseCase model;

    public DefaultCameraUseCaseSource(LensUseCase model) {
        super(0);
        this.model = model;
    }

    /**
     * These static adapters let the lambdas call the stored functions. The Boolean results are
     * unboxed, so a null result from a filter or comparer throws NullPointerException.
     */
    public static final ActionsPair applyAccumulator(BinaryMapper function, ActionsPair pair, Object action) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (ActionsPair) function.map(pair, action);
    }

    public static final boolean applyFilter(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Boolean) function.invoke(value);
    }

    public static final boolean applyFirstComparer(BinaryMapper function, Object previous, Object current) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Boolean) function.map(previous, current);
    }

    public static final ResultSource applyResultMapper(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (ResultSource) function.invoke(value);
    }

    public static final boolean applySecondComparer(BinaryMapper function, Object previous, Object current) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Boolean) function.map(previous, current);
    }

    public static final ResultSource applyEventMapper(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (ResultSource) function.invoke(value);
    }

    @Override
    public final Observable2 invoke() {
        LensUseCase model = this.model;
        ActionRouter actionRouter = new ActionRouter(model);
        Observable2 events = (Observable2) model.eventRelay.invoke();
        Function3 filter = AlwaysTrueMapper.INSTANCE;
        Observable2 filtered = events.filter(value -> applyFilter(filter, value));
        BinaryMapper firstComparer = this.model.noopHandler;
        Observable2 distinct = filtered.distinctUntilChanged((previous, current) -> applyFirstComparer(firstComparer, previous, current));
        BinaryMapper secondComparer = this.model.noopEmitter;
        Observable2 distinct2 = distinct.distinctUntilChanged((previous, current) -> applySecondComparer(secondComparer, previous, current));
        ActionsPair seed = ActionsPair.INITIAL;
        BinaryMapper accumulator = ActionsReducer.INSTANCE;
        // Starts from ActionsPair.INITIAL, and ActionsReducer combines the previous pair with each
        // new action.
        AccumulatingSource scanned = distinct2.scan(seed, (pair, action) -> applyAccumulator(accumulator, (ActionsPair) pair, action));
        // The scanned stream is wrapped, observed on the scheduler from model.schedulers, and then
        // traced under the actionsToResult label.
        Observable2 actionsToResult = TraceOperators.traceFlowable(new WrappedObservable(scanned).observeOn(this.model.schedulers.scheduler()), "LOOK:DefaultCameraUseCase:actionsToResult");
        Function3 resultMapper = new ActionResultMapper(actionRouter);
        Observable2 resultDownstream = TraceOperators.traceFlowable(model.filterOutputs(actionsToResult.flatMap(value -> applyResultMapper(resultMapper, value))).compose(new TaggedTransformer("DefaultCameraUseCase")),
                "LOOK:DefaultCameraUseCase:resultDownstream");
        // Calls eventRelay again for the request branch. Only items that pass RejectAllFilter and
        // are BaseRequest3 instances reach EventResultMapper.
        Observable2 requests = ((Observable2) this.model.eventRelay.invoke()).filter(RejectAllFilter.INSTANCE).ofType(BaseRequest3.class);
        Function3 eventMapper = new EventResultMapper(this.model);
        // The two result streams are merged, and the merged stream goes through share() and hide()
        // before it is returned.
        return Observable2.merge(resultDownstream, requests.flatMap(value -> applyEventMapper(eventMapper, value))).share().hide();
    }
}
