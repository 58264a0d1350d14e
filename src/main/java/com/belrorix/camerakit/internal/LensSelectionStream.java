/*
 * Builds the lens selection effect stream from one shared relay. Relay events that pass
 * RelayEventFilter each switch to an effect source from ActionToEffectFunction. That function
 * combines an ActionHandler, a ShownResultMapper and LensResultEvents mapped to LensResult. The
 * ActionHandler receives EmptyDescriptor2 events and DefaultLensDispatcher_2 events. The returned
 * stream is cached and hidden, and each invoke builds a new one.
 */
package com.belrorix.camerakit.internal;

public final class LensSelectionStream extends LambdaBase implements ValueProvider3 {

    public final RelayHolder holder;

    /**
     * These static adapters cast a function's result, so a wrong return type throws
     * ClassCastException, and a null Boolean throws NullPointerException when unboxed.
     */
    public static final boolean asBoolean(final UnaryFunction function, final Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(obj);
    }

    public static final LensResult asLensResult(final UnaryFunction function, final Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (LensResult) function.invoke(obj);
    }

    public static final StreamSource asStreamSource(final UnaryFunction function, final Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (StreamSource) function.invoke(obj);
    }

    @Override
    public final Observable2 invoke() {
        final Observable2 relay = this.holder.relay;
        final UnaryFunction relayFilter = RelayEventFilter.INSTANCE;
        final Observable2 filtered = relay.filter(given0 -> asBoolean(relayFilter, given0));
        final Observable2 relay2 = this.holder.relay;
        Intrinsics2.checkNotNullExpressionValue(relay2, "relay");
        final ObserverSubscription descriptors = relay2.ofType(EmptyDescriptor2.class);
        final Observable2 relay3 = this.holder.relay;
        Intrinsics2.checkNotNullExpressionValue(relay3, "relay");
        // startWith gives the ActionHandler a dispatcher carrying EmptyLensState before any real
        // dispatcher event arrives.
        final Observable2 dispatchers = relay3.ofType(DefaultLensDispatcher_2.class).startWith(new DefaultLensDispatcher_2(EmptyLensState.INSTANCE));
        final RelayHolder holder;
        final ActionHandler actionHandler = new ActionHandler(descriptors, holder = this.holder, dispatchers);
        final ShownResultMapper shownResultMapper = new ShownResultMapper(holder);
        final Observable2 relay4 = holder.relay;
        Intrinsics2.checkNotNullExpressionValue(relay4, "relay");
        final Observable2 resultEvents = relay4.ofType(LensResultEvent.class);
        final UnaryFunction resultMapper = LensResultMapper.INSTANCE;
        final ObserverSubscription results = resultEvents.map(given0 -> asLensResult(resultMapper, given0));
        final UnaryFunction effects = new ActionToEffectFunction(actionHandler, shownResultMapper, results);
        // switchMap drops the previous effect source when a newer filtered event arrives, so only
        // the latest event's effects are emitted.
        return filtered.switchMap(given0 -> asStreamSource(effects, given0)).cache().hide();
    }

    public LensSelectionStream(final RelayHolder holder) {
        super(0);
        this.holder = holder;
    }
}
