/*
 * Connects a conversation view's inputs to its state. getStateUpdates keeps config events that
 * pass InputFilter, maps them to InputState, runs them through the transformer, drops consecutive
 * duplicates and shares the result. Inputs are accepted only until a state passes StateFilter. The
 * combined inputs and states go to StateConsumer on the qualified scheduler, while the bounded
 * inputs are switch-mapped twice into results for config.sink(). Both subscriptions go into one
 * DisposableCell, so disposing the returned cell ends both.
 */
package com.belrorix.camerakit.internal;

public final class ConversationViewModel implements DiagnosticsAttachable {

    public final Observable2 inputs;
    public final ObserverConfig config;
    public final ViewModelTransformer transformer;
    public final QualifiedSchedulers schedulers;

    /**
     * These static adapters cast a function's result, so a function returning the wrong type fails
     * with ClassCastException.
     */
    public static final InputState asInputState(final UnaryFunction function, final Object object) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (InputState)function.invoke(object);
    }

    public ConversationViewModel(final ObserverConfig config, final QualifiedSchedulers schedulers, final Observable2 inputs, final ViewModelTransformer transformer) {
        this.inputs = inputs;
        this.config = config;
        this.transformer = transformer;
        this.schedulers = schedulers;
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        final DisposableCell disposableCell = new DisposableCell();
        final Observable2 events = this.config.events();
        final UnaryFunction inputFilter = InputFilter.INSTANCE;
        final Observable2 acceptedEvents = events.filter(given0 -> isInputAccepted(inputFilter, given0));
        final UnaryFunction inputMapper = InputMapper.INSTANCE;
        // share() lets the takeUntil trigger and the combiner read from one transformed stream
        // instead of each running the transformer separately.
        final Observable2 states = acceptedEvents.map(given0 -> asInputState(inputMapper, given0)).compose(this.transformer).distinctUntilChanged().share();
        final Observable2 inputs = this.inputs;
        final UnaryFunction stateFilter = StateFilter.INSTANCE;
        // When the first accepted state arrives, inputs complete, and both chains below are built
        // from boundedInputs, so they stop taking inputs too.
        final Observable2 boundedInputs = inputs.takeUntil(states.filter(given0 -> isStateAccepted(stateFilter, given0)));
        final Observable2 combined = ObservableCombiner.combine(boundedInputs, states).observeOn(this.schedulers.scheduler());
        final UnaryFunction stateConsumer = StateConsumer.INSTANCE;
        disposableCell.add(combined.subscribe(given0 -> accept(stateConsumer, given0)));
        final Observable2 observedInputs = boundedInputs.observeOn(this.schedulers.scheduler());
        final UnaryFunction stateToSource = StateToSource.INSTANCE;
        // switchMap drops the previous inner source as soon as a newer input arrives, so only the
        // latest input's results reach the sink.
        final Observable2 stateResults = observedInputs.switchMap(given0 -> asStateSource(stateToSource, given0));
        final UnaryFunction resultToSource = ResultToSource.INSTANCE;
        disposableCell.add(stateResults.switchMap(given0 -> asResultSource(resultToSource, given0)).subscribe(this.config.sink()));
        return disposableCell;
    }

    public static final boolean isInputAccepted(final UnaryFunction function, final Object object) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        // The Boolean result is unboxed, so a function returning null throws NullPointerException
        // here.
        return (Boolean)function.invoke(object);
    }

    public static final boolean isStateAccepted(final UnaryFunction function, final Object object) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Boolean)function.invoke(object);
    }

    public static final void accept(final UnaryFunction function, final Object object) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        function.invoke(object);
    }

    public static final StreamSource asStateSource(final UnaryFunction function, final Object object) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (StreamSource)function.invoke(object);
    }

    public static final StreamSource asResultSource(final UnaryFunction function, final Object object) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (StreamSource)function.invoke(object);
    }

}
