/*
 * Builds, for a channel owner, a stream combining the owner's channel state with the controller's
 * state flow. It folds each update into a boolean mode, drops repeats, and switches to the single
 * action produced for each new mode.
 */
package com.belrorix.camerakit.internal;

public final class StreamFactory2 extends Lambda2 implements Function3 {
    public final ModeController source;

    public StreamFactory2(ModeController source) {
        super(1);
        this.source = source;
    }

    public final SingleStream createStream(ChannelOwner channelOwner) {
        // mapping internal state mode flow from upstream
        ModeController source = this.source;
        Observable2 upstream = source.stateFlow;
        Boolean initialValue = Boolean.FALSE;
        // startWith(false) lets the combination emit before the controller's flow has produced
        // anything.
        Observable2 originFlow = StreamCombiner.combineLatest(channelOwner.getChannel().observeState(), upstream.startWith(initialValue));

        // evaluate new state mode
        BinaryMapper combiner = new AudioModifyFunction(source);
        // The scan seed false is emitted first, and only changes pass after that; for example,
        // false, false, true yields false then true.
        Observable2 mappedFlow = originFlow.scan(initialValue, (arg1, arg2) ->
                invoked(combiner, (Boolean) arg1, arg2)).distinctUntilChanged();

        // switch each state to the action created for it
        Function3 owner = new ModeActionMapper(this.source, channelOwner);
        // switchMapSingle drops a pending action from the previous mode when a new mode arrives.
        return mappedFlow.switchMapSingle(arg -> mapResult(owner, arg));
    }

    @Override
    public final Object apply(Object superOwner) {
        return createStream((ChannelOwner) superOwner);
    }

    // associated state mode transformer
    public static final Boolean invoked(BinaryMapper mapper, Boolean prev, Object state) {
        Intrinsics2.checkParameterNotNull(mapper, "$tmp0");
        return (Boolean) mapper.map(prev, state);
    }

    // mapping upstream next result, trigger downstream action
    public static final SingleStream mapResult(Function3 result, Object arg) {
        Intrinsics2.checkParameterNotNull(result, "$tmp0");
        return (SingleStream) result.apply(arg);
    }
}
