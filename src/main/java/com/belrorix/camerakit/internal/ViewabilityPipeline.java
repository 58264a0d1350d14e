/*
 * Builds reactive streams from the injected event sources (sponsored, impression, visibility and
 * click events) into touch, viewability, delivery, lens-usage and media-picker outputs. The
 * constructor stores the sources and collaborators, takes the scheduler holder from the wrapped
 * outputs and defers the main outputs to a lazy value built by OutputsProvider. Each builder
 * chains filter, map and flatMap steps whose logic sits in small Function3 or SameTypeCombiner
 * objects. The static helpers at the end cast those objects' untyped results to the types each
 * stream needs.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ViewabilityPipeline implements TypedMarker {

    /**
     * Wrapped outputs; the scheduler holder is taken from it at construction.
     */
    public final TypedMarker outputFactory;
    /**
     * Merged into the touch, lens-usage, lost-event and media-picker chains below.
     */
    public final Observable2 sponsoredEvents;
    public final ResultListener viewStateSource;
    public final Observable2 impressionEvents;
    public final Observable2 visibilityEvents;
    public final Observable2 clickEvents;
    /**
     * Supplies the scheduler on which the 1500 ms viewability timeouts are timed.
     */
    public final Clock qualifiedSchedulers;
    public final boolean sponsoredEnabled;
    public final ChildrenProtectionProvider schedulerProvider;
    /**
     * Time source for the stopwatch in lensUsageTracking; null-checked at construction.
     */
    public final TimeoutConverter sponsoredViewClock;

    public final Consumer2 schedulerHolder;
    /**
     * Computed on the first getOutputs call and reused; synchronised creation means concurrent
     * first calls get one value.
     */
    public final LazyValue outputsLazy;

    public ViewabilityPipeline(TypedMarker viewFinderOutputs, Observable2 sponsoredEvents, ResultListener viewStateSource, Observable2 impressionEvents,
                               Observable2 visibilityEvents, Observable2 clickEvents, Clock qualifiedSchedulers, boolean sponsoredEnabled, ChildrenProtectionProvider schedulerProvider, TimeoutConverter sponsoredViewClock) {
        // Only these two arguments are null-checked; the rest are stored as given.
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics2.checkNotNullParameter(sponsoredViewClock, "sponsoredViewClock");

        this.outputFactory = viewFinderOutputs;
        this.sponsoredEvents = sponsoredEvents;
        this.viewStateSource = viewStateSource;
        this.impressionEvents = impressionEvents;
        this.visibilityEvents = visibilityEvents;
        this.clickEvents = clickEvents;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.sponsoredEnabled = sponsoredEnabled;
        this.schedulerProvider = schedulerProvider;
        this.sponsoredViewClock = sponsoredViewClock;

        // Read once here and returned as-is by schedulerHolder, so later calls don't query the
        // wrapped outputs again.
        this.schedulerHolder = viewFinderOutputs.schedulerHolder();
        // OutputsProvider receives this pipeline, but nothing reads the lazy value here, so it
        // runs only after construction has finished.
        this.outputsLazy = LazyFactory.createSynchronizedLazy(new OutputsProvider(this));
    }

    @Override
    public final Observable2 getOutputs() {
        Object value = outputsLazy.getValue();
        // A null lazy value fails here, naming the property, instead of passing null to callers.
        Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }

    public final Observable2 mergeSponsoredTouches(Observable2 observable2) {
        Function3 seenFlag = SeenFlagMapper.INSTANCE;
        // Only argument items that pass the seen-flag test are merged with sponsored events; every
        // merged item then goes through TouchStateMapper, which holds this pipeline.
        Observable2 obsrvbl = sponsoredEvents.mergeWith(observable2.filter(value -> testSeenFlag(seenFlag, value)));
        Function3 touchState = new TouchStateMapper(this);
        return obsrvbl.flatMap(value -> flatMapTouchState(touchState, value));
    }

    public final Observable2 mapDistinctResults(Observable2 observable2, Observable2 outputs, ChildrenProtectionProvider provider) {
        SameTypeCombiner sameType = SameTypeChecker.INSTANCE;
        // Consecutive items that SameTypeChecker judges equal are dropped, so each run of like
        // items triggers one ResultToObservable call.
        Observable2 distinct = observable2.distinctUntilChanged((t1, t2) -> testSameType(sameType, t1, t2));
        Function3 mapper = new ResultToObservable(this, outputs, provider);
        return distinct.flatMap(value -> mapDistinctResult(mapper, value));
    }

    public final Observable2 viewabilityStatistics(TimestampedEventBase result) {
        // Shared so the viewability flat-map and the visibility-flag map below use one upstream
        // subscription to impression events.
        Observable2 share = impressionEvents.share();
        Function3 viewability = new ViewabilityMapper(this);
        Observable2 viewedState = share.flatMap(value -> flatMapViewability(viewability, value));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Both timed streams fail if 1500 ms pass without an item, with timing on the qualified
        // scheduler.
        TimeoutObservable viewedTimeout = viewedState.timeout(1500L, unit, qualifiedSchedulers.scheduler());
        TimeoutObservable visibilityTimeout = visibilityEvents.timeout(1500L, unit, qualifiedSchedulers.scheduler());
        Function3 visibilityFlag = VisibilityFlagMapper.INSTANCE;
        // Emits after all three sources have produced a value, then on each new item; each
        // emission builds a StatisticResult from the latest double, statistic and flag.
        return Observable2.combineLatest(viewedTimeout, visibilityTimeout, share.map(value -> mapVisibilityFlag(visibilityFlag, value)),
                (t1, t2, t3) -> createStatisticResult(result, (Statistic) t1, (Double) t2, (Boolean) t3));
    }

    public final Observable2 lensUsageTracking(boolean z, Observable2 event) {
        // When z is true nothing is tracked, and the empty completable is returned at once.
        if (z) {
            return EmptyCompletable.INSTANCE;
        }

        Function3 lensEventFilter = LensEventFilter.INSTANCE;
        // publish().autoConnect() lets the several filters below share one subscription to the
        // filtered lens events, connecting when the first of them subscribes.
        Observable2 lensUseEvents = event.filter(value -> testLensEvent(lensEventFilter, value)).publish().autoConnect();

        // Narrowed to TimestampedEventBase tracking events and shared before mapping.
        Observable2 lensUseTrackingEvents = lensUseEvents.filter(TrackingEventFilter.INSTANCE).ofType(TimestampedEventBase.class).share();

        Function3 lensInfoMapper = LensInfoMapper.INSTANCE;
        // The mapped lens info is published in the same way, because two overlay filters read it.
        Observable2 lensUseInfo = lensUseTrackingEvents.map(value -> mapLensInfo(lensInfoMapper, value)).publish().autoConnect();

        Function3 firstOverlay = FirstOverlayFilter.INSTANCE;
        FlagStream firstLensIsOverlay = lensUseInfo.filter(value -> testFirstOverlay(firstOverlay, value));
        Function3 nextOverlay = NextOverlayFilter.INSTANCE;
        FlagStream nextLensIsOverlay = lensUseInfo.filter(value -> testNextOverlay(nextOverlay, value));
        Function3 frameBegin = FrameBeginFilter.INSTANCE;
        FlagStream lensFrameBegins = lensUseEvents.filter(value -> testFrameBegin(frameBegin, value));
        Function3 breakEnd = BreakEndFilter.INSTANCE;
        // Break ends are filtered from the raw event stream, not from the lens-filtered one.
        FlagStream commercialBreakEnds = event.filter(value -> testBreakEnd(breakEnd, value));

        Observable2 sponsored = this.sponsoredEvents;
        Function3 sponsoredStart = SponsoredStartMapper.INSTANCE;
        // Every play-state source, including sponsored starts and all lens events, is mapped to
        // the same empty Optional, so only the timing of these events reaches the reducer.
        MappedObservable playStateEvents = Observable2.merge(nextLensIsOverlay, lensFrameBegins, commercialBreakEnds,
                sponsored.flatMap(value -> flatMapSponsoredStart(sponsoredStart, value)).filter(SponsoredStartFilter.INSTANCE).ofType(TimeSpanEvent.class).mergeWith(lensUseEvents))
                .map(ViewabilityPipeline::toEmpty);

        TimeoutConverter clock = sponsoredViewClock;
        // Elapsed time follows sponsoredViewClock through this ticker, not the system clock.
        NanoClockTicker ticker = new NanoClockTicker(clock);
        ElapsedStopwatch stopwatch = new ElapsedStopwatch(ticker);
        // playStateEvents is subscribed together with firstLensIsOverlay, since the lens stream may never complete.
        Observable2 playEvents = firstLensIsOverlay.mergeWith(playStateEvents);
        // Seed for the scan: the stopwatch, an empty Optional and a null third value.
        LensUsedTimeTracking initialTracking = new LensUsedTimeTracking(stopwatch, AudioScheduler.EMPTY, null);

        SameTypeCombiner reducer = TrackingReducer.INSTANCE;
        // Each play event is folded into the previous tracking state by TrackingReducer.
        Observable2 playProgressData = playEvents.scan(initialTracking, (s, e) -> reduceTracking(reducer, (LensUsedTimeTracking) s, e));

        Function3 switchMapper = TrackingSwitchMapper.INSTANCE;
        // switchMap drops the inner Single of an older state once a newer state arrives.
        Observable2 switched = playProgressData.switchMap(value -> switchMapTracking(switchMapper, value));
        Function3 outputMapper = TrackingOutputMapper.INSTANCE;
        return switched.map(value -> mapTrackingOutput(outputMapper, value));
    }

    public final MappedObservable viewStates(int i) {
        // Only ViewStateEvent items among impression events are mapped.
        Observable2 events = impressionEvents.filter(ViewStateEventFilter.INSTANCE).ofType(ViewStateEvent.class);
        // Each call makes a new mapper holding i, so separate calls can use different values.
        Function3 mapper = new ViewStateMapper(i);
        return events.map(value -> mapViewState(mapper, value));
    }

    public final ObservableResult adjustedOutputs(TimestampedEventBase result, Observable2 observable2, ChildrenProtectionProvider provider) {
        Function3 mapper = new AdjustedOutputsMapper(this, observable2, result);
        // The provider maps its value into a Single from a mapper holding this pipeline,
        // observable2 and result.
        return (ObservableResult) provider.mapWith(value -> mapAdjustedOutputs(mapper, value));
    }

    public final MappedObservable deliveryStates(Observable2 observable2) {
        Observable2 impressions = this.impressionEvents;
        Function3 ignoreFilter = IgnoreEventFilter.INSTANCE;
        // Argument events that pass the ignore filter are merged with impressions before the
        // delivery filter, so both sources feed delivery states.
        Observable2 events = impressions.mergeWith(observable2.filter(value -> testIgnoreEvent(ignoreFilter, value)))
                .filter(DeliveryEventFilter.INSTANCE)
                .ofType(DeliveryEvent.class)
                .share();
        Function3 mapper = DeliveryStateMapper.INSTANCE;
        return events.map(value -> mapDeliveryState(mapper, value));
    }

    public final Result lensRenderedResult(TimestampedEventBase result) {
        Function3 lostMapper = LostEventMapper.INSTANCE;
        // Sponsored events are flat-mapped through LostEventMapper, and only NetworkFeatureState
        // items that pass ServiceEventFilter are kept.
        Observable2 eventLost = sponsoredEvents.flatMap(value -> flatMapLostEvent(lostMapper, value)).filter(ServiceEventFilter.INSTANCE).ofType(NetworkFeatureState.class);
        Function3 matcher = new ResultMatcher(result);
        // Of those, only items that ResultMatcher matches against result remain.
        Observable2 matching = eventLost.filter(value -> testResultMatch(matcher, value));
        Function3 renderedMapper = LensRenderedMapper.INSTANCE;
        MappedObservable rendered = matching.map(value -> mapLensRendered(renderedMapper, value));
        return new Result(rendered);
    }

    public final Observable2 mergeTouchOutputs(Observable2 event) {
        Function3 touchFilter = TouchEventFilter.INSTANCE;
        // Argument events that pass the touch filter are merged with sponsored events before the
        // two flat-map stages.
        Observable2 c = sponsoredEvents.mergeWith(event.filter(value -> testTouchEvent(touchFilter, value)));
        Function3 touchMapper = TouchEventMapper.INSTANCE;
        Observable2 touches = c.flatMap(value -> flatMapTouchEvent(touchMapper, value));
        Function3 outputMapper = new TouchOutputMapper(this);
        // TouchOutputMapper holds this pipeline, so its output can depend on the pipeline's own
        // streams.
        return touches.flatMap(value -> flatMapTouchOutput(outputMapper, value));
    }

    public final Observable2 mediaPickerEvents(Observable2 observable2) {
        Function3 mediaFilter = MediaEventFilter.INSTANCE;
        Observable2 allBgAudioToggledEvents = sponsoredEvents.mergeWith(
                observable2.filter(value -> testMediaEvent(mediaFilter, value))
        );

        Function3 mediaMapper = MediaEventMapper.INSTANCE;
        // Keeps only MediaPickerEvent items that MediaPickerMatcher accepts after the first
        // flat-map.
        Observable2 vodStartEvents = allBgAudioToggledEvents.flatMap(value -> flatMapMediaEvent(mediaMapper, value)).filter(MediaPickerMatcher.INSTANCE).ofType(MediaPickerEvent.class);
        Function3 pickerMapper = MediaPickerMapper.INSTANCE;
        Observable2 vodStartEventsPadded = vodStartEvents.flatMap(value -> flatMapMediaPicker(pickerMapper, value));

        return vodStartEventsPadded;
    }

    @Override
    public final Consumer2 schedulerHolder() {
        // Returns the holder captured in the constructor.
        return schedulerHolder;
    }

    /**
     * The static adapters below all follow one pattern: null-check the function, call it and cast
     * the result. A wrong result type throws ClassCastException, and in the boolean tests a null
     * result throws NullPointerException on unboxing.
     */
    public static final Single mapDistinctResult(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    public static final ViewState mapViewState(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (ViewState) function.a(obj);
    }

    /**
     * Returning false drops the item from the filter that calls this.
     */
    public static final boolean testTouchEvent(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.a(obj)).booleanValue();
    }

    public static final Single flatMapTouchEvent(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    public static final Single flatMapTouchOutput(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    public static final Single flatMapLostEvent(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    public static final boolean testResultMatch(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.a(obj)).booleanValue();
    }

    public static final LensRenderedEvent mapLensRendered(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (LensRenderedEvent) function.a(obj);
    }

    public static final Single mapAdjustedOutputs(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    public static final boolean testMediaEvent(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.a(obj)).booleanValue();
    }

    public static final Single flatMapMediaEvent(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    public static final Single flatMapMediaPicker(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    public static final boolean testLensEvent(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.a(obj)).booleanValue();
    }

    public static final Optional mapLensInfo(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Optional) function.a(obj);
    }

    public static final boolean testFirstOverlay(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.a(obj)).booleanValue();
    }

    public static final boolean testNextOverlay(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.a(obj)).booleanValue();
    }

    public static final boolean testFrameBegin(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.a(obj)).booleanValue();
    }

    public static final boolean testBreakEnd(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.a(obj)).booleanValue();
    }

    public static final Single flatMapSponsoredStart(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    public static final Single switchMapTracking(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    public static final DiscardedArgument mapTrackingOutput(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (DiscardedArgument) function.a(obj);
    }

    /**
     * d and z are the latest visibility value and flag; createEvent runs once for every combined
     * emission to supply the event id.
     */
    public static final StatisticResult createStatisticResult(TimestampedEventBase result, Statistic statistic, double d, boolean z) {
        Intrinsics2.checkNotNullParameter(result, "$result");
        Intrinsics2.checkNotNullParameter(statistic, "statistic");
        return new StatisticResult(result.createEvent().eventId, d, statistic.average, statistic.standardDeviation, z);
    }

    /**
     * Used only by selectEnabledStream.
     */
    public static final Single mapEnabledStream(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    /**
     * Ignores its argument and returns the shared empty Optional, erasing play-state event
     * content.
     */
    public static final Optional toEmpty(Object obj) {
        return AudioScheduler.EMPTY;
    }

    /**
     * The function receives the previous state first and the new event second.
     */
    public static final LensUsedTimeTracking reduceTracking(SameTypeCombiner function, LensUsedTimeTracking tracking, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (LensUsedTimeTracking) function.a(tracking, obj);
    }

    /**
     * Static variant of adjustedOutputs: the provider's value goes through EnabledStreamSelector
     * holding observable2.
     */
    public static ObservableResult selectEnabledStream(ChildrenProtectionProvider provider, Observable2 observable2) {
        Function3 selector = new EnabledStreamSelector(observable2);
        return (ObservableResult) provider.mapWith(value -> mapEnabledStream(selector, value));
    }

    /**
     * True means the two consecutive items count as the same, so distinctUntilChanged drops the
     * second.
     */
    public static final boolean testSameType(SameTypeCombiner function, Object obj, Object obj2) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.a(obj, obj2)).booleanValue();
    }

    public static final boolean testSeenFlag(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.a(obj)).booleanValue();
    }

    public static final Single flatMapTouchState(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    public static final boolean testIgnoreEvent(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.a(obj)).booleanValue();
    }

    public static final DeliveryState mapDeliveryState(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (DeliveryState) function.a(obj);
    }

    public static final Single flatMapViewability(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.a(obj);
    }

    public static final Boolean mapVisibilityFlag(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.a(obj);
    }
}
