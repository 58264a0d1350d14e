/*
 * Turns a lens state into a stream that emits no items and only reports metrics and latency for
 * that lens id. buildState reads the clock in milliseconds and wraps an engine for the id. It then
 * derives four shared streams: a LensFetcher result per lenses emission, a SingleMapper result per
 * lenses emission, and a card result and a model result per engine item. Lens and card results
 * feed a latency tracker, and all four streams feed LensAppliedTracker when an event sink is
 * present. Both branches drop their items and are merged.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class LensDataLoader extends LambdaBase implements Function3 {

    public final LensSourceHolder source;

    /**
     * The apply helpers call the function and cast its result to Single, so each function must
     * return a Single.
     */
    public static final Single applyLensFetcher(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(value);
    }

    public static final Single applyTrackFetcher(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(value);
    }

    public static final Single applyCardFetcher(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(value);
    }

    public static final Single applyModelMapper(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(value);
    }

    /**
     * The function runs only for its side effect; its return value is dropped.
     */
    public static final void acceptLatencyTracker(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    public LensDataLoader(LensSourceHolder lensSourceHolder) {
        super(1);
        this.source = lensSourceHolder;
    }

    public final Observable2 buildState(LensState state) {
        // A clock reading in milliseconds, taken when the state is built and handed to
        // LensFetcher.
        long timeout = source.clock.now(TimeUnit.MILLISECONDS);
        NonBlankString id = state.lensId;

        RxEngine engine = EngineFactory.create(source.engineSource, id);
        Observable3 stream = new EngineObservable(engine);

        LensSourceHolder source = LensDataLoader.this.source;
        Observable2 stream2 = source.lenses;
        Function3 fetch = new LensFetcher(source, id, timeout);
        // switchMapSingle drops a fetch still in flight when lenses emits again, so only the
        // latest value is resolved.
        Observable2 observable = stream2.switchMapSingle(value -> applyLensFetcher(fetch, value));
        // replay().refCount() shares one upstream subscription among the trackers below and
        // replays past values to late subscribers.
        SharedMaybe lensesSingle = new Maybe(observable).replay().refCount();

        Observable2 stream3 = LensDataLoader.this.source.lenses;
        Function3 trackFetch = new SingleMapper(id);
        SharedMaybe tracks = stream3.switchMapSingle(value -> applyTrackFetcher(trackFetch, value)).replay().refCount();

        Function3 cardFetch = new CardFetcher(LensDataLoader.this.source, lensesSingle);
        // flatMapSingle keeps every card fetch running as new engine items arrive, unlike the
        // switch used for lenses.
        Observable2 cards = stream.flatMapSingle(value -> applyCardFetcher(cardFetch, value));
        SharedMaybe cardsSingle = new Maybe(cards).replay().refCount();

        Function3 modelMapper = new LensToModelMapper(LensDataLoader.this.source);
        Observable2 stickers = stream.flatMapSingle(value -> applyModelMapper(modelMapper, value));
        SharedMaybe stickersSingle = new Maybe(stickers).replay().refCount();

        LensSourceHolder lensSource = LensDataLoader.this.source;
        EventSink sink = lensSource.eventSink;
        Observable2 metrics;

        // Without an event sink, the applied tracker is replaced by EmptyCompletable.INSTANCE and
        // only latency is reported.
        if (sink != null) {
            // combineLatest4 waits until each of the four streams has emitted once, then calls the
            // tracker with the latest values on every change.
            Observable2 combined =
                    Observable2.combineLatest4(lensesSingle, tracks, cardsSingle, stickersSingle,
                            new LensAppliedTracker(sink, id, lensSource));
            metrics = ObservableExtensions.ignoreElements(combined);
        } else {
            metrics = EmptyCompletable.INSTANCE;
        }

        Observable2 combined2 =
                Observable2.combineLatest2(lensesSingle, cardsSingle, TupleCreator.instance);
        Function3 latency = new LensApplyLatencyTracker(LensDataLoader.this.source, id);
        // The latency tracker sees each lens and card pair as a side effect, and the pairs are
        // then discarded.
        Observable2 latencyObservable = ObservableExtensions.ignoreElements(combined2.doOnNext(value -> acceptLatencyTracker(latency, value)));
        return Observable2.merge(latencyObservable, metrics);
    }

    @Override
    public final Object invoke(Object lensState) {
        return buildState((LensState) lensState);
    }
}
