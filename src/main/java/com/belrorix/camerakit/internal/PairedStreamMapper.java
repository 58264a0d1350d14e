/*
 * Function3 that builds a stream for a ChannelOwner from the channel's state and the StateSource's
 * camera updates. Two Boolean flags are derived, one by CarouselPrimaryFlag from channel states
 * and one by CameraPrimaryFlag from camera updates. Channel states that pass PrimaryFilter are
 * switched through ConstantSourceMapper over the carousel flag. Each result is then flat-mapped
 * through a PrimaryStreamResolver that holds both flags and the channel. The static invokeAs
 * helpers adapt a Function3 to the RxJava lambdas by casting its result.
 */
package com.belrorix.camerakit.internal;

public final class PairedStreamMapper extends LambdaBase implements Function3 {

    public final StateSource source;

    public PairedStreamMapper(StateSource source) {
        super(1);
        this.source = source;
    }

    /**
     * These helpers only cast the result, so a result of another type fails with
     * ClassCastException where the stream calls them.
     */
    public static final SingleSource invokeAsSingle(Function3 tmp0, Object p) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (SingleSource) tmp0.invoke(p);
    }

    public static final Boolean invokeAsBoolean(Function3 tmp0, Object p) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (Boolean) tmp0.invoke(p);
    }

    /**
     * Also unboxes, so a null result from the function throws NullPointerException inside filter.
     */
    public static final boolean invokeAsPrimitiveBoolean(Function3 tmp0, Object p) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (boolean) ((Boolean) tmp0.invoke(p));
    }

    public static final Boolean invokeAsBooleanObject(Function3 tmp0, Object p) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (Boolean) tmp0.invoke(p);
    }

    public static final SingleSource invokeAsSingleAlt(Function3 tmp0, Object p) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (SingleSource) tmp0.invoke(p);
    }

    public final SingleSource createStream(ChannelOwner channel) {
        Observable2 carouselStates = channel.getState().observe();
        Function3 mapper = CarouselPrimaryFlag.INSTANCE;
        // replay().autoConnect() subscribes upstream once, on the first subscriber, and replays
        // every past value to later ones. As a result, the resolver and ConstantSourceMapper see
        // the same flag history.
        SharedObservable isCarouselPrimary = carouselStates
                .map(given0 -> invokeAsBoolean(mapper, given0))
                .distinctUntilChanged()
                .replay()
                .autoConnect();
        Observable2 cameraStates = source.updates;
        Function3 cameraMapper = CameraPrimaryFlag.INSTANCE;
        SharedObservable isCameraPrimary = cameraStates
                .map(given0 -> invokeAsBooleanObject(cameraMapper, given0))
                .distinctUntilChanged()
                .replay()
                .autoConnect();

        PrimaryStreamResolver resolver = new PrimaryStreamResolver(isCameraPrimary, channel, isCarouselPrimary);

        Observable2 channelStates = channel.getState().observe();
        Function3 primaryFilter = PrimaryFilter.INSTANCE;
        FilteredObservable primaryEvents = channelStates
                .filter(given0 -> invokeAsPrimitiveBoolean(primaryFilter, given0));
        Observable2 wrapped = new ObservableWrapper(primaryEvents);
        Function3 sourceMapper = new ConstantSourceMapper(isCarouselPrimary);
        // switchMap drops the inner source of the previous primary event once a new one arrives.
        Observable2 switched = wrapped.switchMap(given0 -> invokeAsSingle(sourceMapper, given0));
        Function3 resolverMapper = new ResolverMapper(resolver);
        SingleSource primaryStream = switched.flatMap(given0 -> invokeAsSingleAlt(resolverMapper, given0));
        return primaryStream;
    }

    @Override
    public final Object invoke(Object o) {
        return createStream((ChannelOwner) o);
    }
}
