/*
 * Builds effect streams from a source stream, a state store and a clock. getStateUpdates first
 * maps each observed state through ExpectedTypeGuard with switchMap and drops consecutive states
 * that StateComparator reports as equal. It then shares that stream, merges its filtered updates
 * into the source stream, zips the merged stream with the updates, moves delivery to the clock's
 * scheduler and subscribes a consumer. The static helpers call the function objects with the casts
 * the stream operators need.
 */
package com.belrorix.camerakit.internal;

public final class StateFlowBuilder implements EffectSource {
    public final Observable2 source;
    public final StateStore stateStore;
    public final Clock clock;

    public StateFlowBuilder(Observable2 source, StateStore stateStore, Clock clock) {
        this.source = source;
        this.stateStore = stateStore;
        this.clock = clock;
    }

    /**
     * The function's result must be a StreamSource; any other type fails the cast.
     */
    public static final StreamSource applyMapper(Function3 function, Object value) {
        Intrinsics2.checkParameterNotNull(function, "$tmp0");
        return (StreamSource) function.invoke(value);
    }

    /**
     * The Boolean result is unboxed, so a null result throws NullPointerException; the same holds
     * for testValue.
     */
    public static final boolean testPair(BinaryMapper function, Object first, Object second) {
        Intrinsics2.checkParameterNotNull(function, "$tmp0");
        return (Boolean) function.invoke(first, second);
    }

    public static final boolean testValue(Function3 function, Object value) {
        Intrinsics2.checkParameterNotNull(function, "$tmp0");
        return (Boolean) function.invoke(value);
    }

    public static final void acceptValue(Function3 function, Object value) {
        Intrinsics2.checkParameterNotNull(function, "$tmp0");
        function.invoke(value);
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        Observable2 states = this.stateStore.observeState();
        Function3 mapper = ExpectedTypeGuard.INSTANCE;
        Observable2 mappedStates = states.switchMap(value -> applyMapper(mapper, value));
        BinaryMapper comparer = StateComparator.INSTANCE;
        // share() lets the two later uses of stateUpdates draw on one upstream subscription
        // instead of subscribing to the state store twice.
        Observable2 stateUpdates = mappedStates.distinctUntilChanged((first, second) -> testPair(comparer, first, second)).share();
        Observable2 stateStream = this.source;
        Function3 predicate = UpdateFilter.INSTANCE;
        // zip pairs items by position: the nth item of the merged stream is combined with the nth
        // state update.
        Observable2 zipped = Observable3.zip(stateStream.mergeWith(stateUpdates.filter(value -> testValue(predicate, value))), stateUpdates)
                .observeOn(this.clock.scheduler());
        Function3 consumer = PairNullFunction.INSTANCE;
        return zipped.subscribe(value -> acceptValue(consumer, value));
    }
}
