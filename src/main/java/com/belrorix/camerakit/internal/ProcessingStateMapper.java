/*
 * Maps a ChannelOwner to a stream of ProcessingOutput results. It merges the channel's states,
 * each resolved through ChannelStateMapper, with the shared fallback stream mapped by
 * FallbackStateMapper, and seeds both with InitialProcessingState. The merged items are folded
 * with ProcessingStateReducer and filtered by ProcessingStateFilter. Each remaining state becomes
 * a Boolean through ProcessingFlagMapper, and each Boolean is resolved by a VolumeMuteFunction
 * bound to the owner; only ProcessingOutput values are kept.
 */
package com.belrorix.camerakit.internal;

public final class ProcessingStateMapper extends LambdaBase implements Function3 {
    public final CombinedOutputs stateSource;

    /**
     * These static helpers adapt Function3 and BinaryMapper instances to the operator lambdas
     * below; each one null-checks the function and casts the result to the type the operator
     * expects.
     */
    public static final Single mapStateToSingle(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(value);
    }

    public static final ProcessingState reduceState(BinaryMapper function, ProcessingState state, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (ProcessingState) function.invoke(state, value);
    }

    public static final ProcessingState mapFallback(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (ProcessingState) function.invoke(value);
    }

    /**
     * Unboxes the Boolean, so a null result from the filter function throws NullPointerException.
     */
    public static final boolean filterState(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(value);
    }

    public static final Boolean mapToFlag(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(value);
    }

    public static final Single mapToResult(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(value);
    }

    public final Single mapState(ChannelOwner oc) {
        // Each call builds a fresh pipeline from the owner's channel consumer.
        Observable2 states = oc.getChannelConsumer().states();
        Function3 stateMapper = ChannelStateMapper.INSTANCE;
        Observable2 mapped = states.flatMapSingle(given0 -> mapStateToSingle(stateMapper, given0));
        InitialProcessingState initial = InitialProcessingState.INSTANCE;
        // Both merged branches start with the same initial state, so the fold receives it twice
        // before any real update.
        Observable2 started = mapped.startWith(initial);
        // fallback comes from the CombinedOutputs given at construction, so every owner's pipeline
        // merges that same stream.
        Observable2 fallback = this.stateSource.fallback;
        Function3 fallbackMapper = FallbackStateMapper.INSTANCE;
        Observable2 merged = StreamMerges.merge(started,
                fallback.map(given0 -> mapFallback(fallbackMapper, given0)).startWith(initial));
        BinaryMapper reducer = ProcessingStateReducer.INSTANCE;
        Observable2 reduced = merged.scan(initial, (given0, given1) -> reduceState(reducer, (ProcessingState) given0, given1));
        Function3 stateFilter = ProcessingStateFilter.INSTANCE;
        // States that fail ProcessingStateFilter are dropped before flag mapping, and that
        // includes the seed.
        Observable2 filtered = reduced.filter(given0 -> filterState(stateFilter, given0));
        Function3 flagMapper = ProcessingFlagMapper.INSTANCE;
        Observable2 flags = filtered.map(given0 -> mapToFlag(flagMapper, given0));
        Function3 resultMapper = new VolumeMuteFunction(oc);
        // ofType drops any result that is not a ProcessingOutput instead of failing on it.
        return flags.flatMapSingle(given0 -> mapToResult(resultMapper, given0)).ofType(ProcessingOutput.class);
    }

    public ProcessingStateMapper(CombinedOutputs stateSource) {
        super(1);
        this.stateSource = stateSource;
    }

    /**
     * The argument must be a ChannelOwner, or the cast fails.
     */
    @Override
    public final Object invoke(Object f0) {
        return mapState((ChannelOwner) f0);
    }
}
