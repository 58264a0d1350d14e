/*
 * Connects a view model to a stream of state updates for diagnostics attachment. getStateUpdates
 * maps view model events through a type check and the action transformer into one shared stream,
 * and merges the source stream with filtered values from it. It then subscribes twice on the
 * clock's scheduler: once pairing the latest values for a side effect, and once mapping each
 * update to state for the view model's state consumer. Both subscriptions go into one composite
 * disposable that is returned to the caller.
 */
package com.belrorix.camerakit.internal;

public final class ViewStateStream implements DiagnosticsAttachable {
    public final Observable2 source;
    public final StateViewModel viewModel;
    public final ObservableTransformer actions;
    public final Clock scheduler;

    /**
     * Each static helper rejects a null function and casts the function's result to the shape its
     * operator expects; a result of another type throws ClassCastException.
     */
    public static final boolean testBoolean(Function3 function, Object obj) {
        NullChecks2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    public static final void consumeValue(Function3 function, Object obj) {
        NullChecks2.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    public static final Single mapToState(Function3 function, Object obj) {
        NullChecks2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(obj);
    }

    public static final IgnoredResult ignoreValue(Function3 function, Object obj) {
        NullChecks2.checkNotNullParameter(function, "$tmp0");
        return (IgnoredResult) function.invoke(obj);
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    public ViewStateStream(Observable2 observable2, StateViewModel viewModel, ObservableTransformer observableTransformer, Clock scheduler) {
        this.source = observable2;
        this.viewModel = viewModel;
        this.actions = observableTransformer;
        this.scheduler = scheduler;
    }

    @Override
    public final Disposable2 getStateUpdates() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Observable2 actions = this.viewModel.events();
        ExpectedTypeCheck expectedTypeCheck = ExpectedTypeCheck.instance;
        // publish and refCount let the filter below and the pairing step share one subscription to
        // the mapped events.
        Observable2 diff = actions.flatMap(value -> mapResult(expectedTypeCheck, value)).compose(this.actions).publish().refCount();
        Observable2 source = this.source;
        NonMatchingPredicate nonMatchingPredicate = NonMatchingPredicate.INSTANCE;
        // Updates are the source stream plus those mapped events that pass the predicate.
        Observable2 stateUpdatesObservable = source.mergeWith(diff.filter(value -> testBoolean(nonMatchingPredicate, value)));
        // Pairs the latest update with the latest mapped event and delivers each pair on the
        // clock's scheduler.
        Observable2 _stateUpdatesObservable = ObservableExtensions.combineLatestPair(stateUpdatesObservable, diff).observeOn(this.scheduler.scheduler());
        ConsumeFunction consumeFunction = ConsumeFunction.INSTANCE;
        compositeDisposable.add(_stateUpdatesObservable.subscribe(value -> consumeValue(consumeFunction, value)));
        // The state path reads the updates directly, without the pairing, on the same scheduler.
        Observable2 stateObservable = stateUpdatesObservable.observeOn(this.scheduler.scheduler());
        StateMapper stateMapper = StateMapper.INSTANCE;
        Observable2 stateObservableDerived = stateObservable.flatMapSingle(value -> mapToState(stateMapper, value));
        LogAction logAction = LogAction.INSTANCE;
        // Each state passes through the logging step before it reaches the view model's state
        // consumer.
        compositeDisposable.add(stateObservableDerived.flatMap(new ConsumerAdapter(logAction)).subscribe(this.viewModel.stateConsumer()));
        return compositeDisposable;
    }

    public static final AbstractLifecycle mapResult(Function3 function, Object obj) {
        NullChecks2.checkNotNullParameter(function, "$tmp0");
        return (AbstractLifecycle) function.invoke(obj);
    }
}
