/*
 * Function that takes a ChannelOwner and builds one merged lens stream from three branches. Lens
 * request events from source are folded into a LensState starting from TransitionSpec.DEFAULT,
 * shared, switched to session streams through ActiveSessionFinisher and mapped to LensItem. The
 * owner's events also feed two more branches. Enabled events are switched through
 * LensActivationMapper with lensRepository and fallback. InitiatedEvent instances are switched
 * through LensInitMapper and then through FallbackMapper. The static helpers unwrap the Kotlin
 * function objects for the lambdas.
 */
package com.belrorix.camerakit.internal;

public final class LensObservableFactory extends Lambda implements Function1 {
    public final BinaryMapper lensRepository;

    /**
     * Each helper null-checks the function and casts its result, so a result of the wrong type
     * fails with ClassCastException at the call site.
     */
    public static final StreamSource toSessionSource(Function1 $tmp0, Object item) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (StreamSource) $tmp0.invoke(item);
    }

    public static final LensState accumulate(Function2 $tmp0, LensState state, Object item) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (LensState) $tmp0.invoke(state, item);
    }

    public static final LensItem toLensItem(Function1 $tmp0, Object item) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (LensItem) $tmp0.invoke(item);
    }

    public static final boolean testEvent(Function1 $tmp0, Object item) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        // Unboxing throws NullPointerException if the predicate returns null.
        return (Boolean) $tmp0.invoke(item);
    }

    public static final StreamSource toEnabledSource(Function1 $tmp0, Object item) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (StreamSource) $tmp0.invoke(item);
    }

    public static final StreamSource toInitiatedSource(Function1 $tmp0, Object item) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (StreamSource) $tmp0.invoke(item);
    }

    public static final StreamSource toFallbackSource(Function1 $tmp0, Object item) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (StreamSource) $tmp0.invoke(item);
    }

    public final StreamSource buildLensStream(final ChannelOwner oc) {
        Observable2 requests = this.source.ofType(LensRequestEvent.class);
        TransitionSpec seed = TransitionSpec.DEFAULT;
        Function2 combiner = BinaryMappers.combiner;
        // Each request is folded into the previous LensState by the combiner lambda, which
        // receives the running state and the new item.
        final Observable2 lensRequests = requests.combineWith(seed, (state, item) -> accumulate(combiner, (LensState) state, item)).share();
        final Function1 unwrapToMaybeItem = new ActiveSessionFinisher(oc);
        Observable2 sessions = lensRequests.switchMap(item -> toSessionSource(unwrapToMaybeItem, item));
        final Function1 mapToViewItems = MapConverter.toViewItem;
        StreamBase lensItems = sessions.map(item -> toLensItem(mapToViewItems, item));
        Observable2 events = oc.getSource().getEvents();
        Function1 enabledMapper = Mappers3.enabledMapper;
        Observable2 enabledEvents = events.filter(item -> testEvent(enabledMapper, item));
        Function1 enabledSources = new LensActivationMapper(this.lensRepository, oc, this.fallback);
        Observable2 enabledStream = enabledEvents.switchMap(item -> toEnabledSource(enabledSources, item));
        // The events are fetched again through getSource().getEvents() instead of reusing the
        // earlier reference, then narrowed by InitiatedFilter and cast to InitiatedEvent.
        Observable2 initiatedEvents = oc.getSource().getEvents().filter(InitiatedFilter.INSTANCE).castTo(InitiatedEvent.class);
        Function1 initiatedSources = new LensInitMapper(this.lensRepository, oc);
        Observable2 initiatedStream = initiatedEvents.switchMap(item -> toInitiatedSource(initiatedSources, item));
        Function1 fallbackSources = new FallbackMapper(this.fallback);
        // The fallback stage is applied to the output of LensInitMapper, so an initiated event
        // passes through both mappers in turn.
        return Observable2.merge(
                lensItems,
                enabledStream,
                initiatedStream.switchMap(item -> toFallbackSource(fallbackSources, item))
        );
    }

    /**
     * source is declared as NotImplementedBase0 here but is kept in an Observable2 field.
     */
    public LensObservableFactory(NotImplementedBase0 source, BinaryMapper lensRepository, Observable2 fallback) {
        super(1);
        this.source = source;
        this.lensRepository = lensRepository;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        return buildLensStream((ChannelOwner) obj);
    }



    public final Observable2 source;
    public final Observable2 fallback;
}
