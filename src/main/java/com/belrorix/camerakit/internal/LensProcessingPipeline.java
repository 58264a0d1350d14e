/*
 * Builds per-lens timing metrics when a lens turns on. A shared stream of LensStarted events for
 * that lens serves as the stop signal for every input. Swipe timings, apply latency, processing
 * timings from triggers, and that lens's own events are merged with combineLatest through
 * MetricsCombiner. The static helpers turn function objects into lambdas and cast their results.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class LensProcessingPipeline extends LambdaBase implements Function3 {
    public final SwipeTimerSource lensSource;
    public final ChannelOwner timingsSource;
    public final FlushHandle scheduler;

    /**
     * The casts here and below throw ClassCastException if a function returns another type, and a
     * null Boolean fails on booleanValue.
     */
    public static final Boolean combinePair(BinaryMapper tmp0, Object p0, Object p1) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (Boolean) tmp0.map(p0, p1);
    }

    public static final boolean filterPredicate(Function3 tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    public static final Pair2 mapToTuple(Function3 tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (Pair2) tmp0.invoke(p0);
    }

    public static final Long mapToLong(Function3 tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (Long) tmp0.invoke(p0);
    }

    public static final Pair2 mapToTuple2(Function3 tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (Pair2) tmp0.invoke(p0);
    }

    public static final Long mapToLong2(Function3 tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (Long) tmp0.invoke(p0);
    }

    public static final void consumeValue(Function3 tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public static final Pair2 mapToTuple3(Function3 tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (Pair2) tmp0.invoke(p0);
    }

    public static final boolean filterBoolean(Function3 tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    public final Single buildPipeline(TurnedOnEvent turnedOnEvent) {
        // The lens timeout, in milliseconds, seeds the swipe-timing stream below.
        long timeoutMs = this.lensSource.timeout.convert(TimeUnit.MILLISECONDS);
        NonBlankString lensId = turnedOnEvent.lensId;
        Observable2 lensStarted = this.timingsSource.getRoot().getSession().filterByClass(LensStarted.class);
        Function3 lensIdMatcher = new LensIdMatcher(lensId);
        // replay and autoConnect give every stop condition below one shared subscription to the
        // session, and late subscribers still see a LensStarted already emitted.
        SharedObservable lensStartedShared = lensStarted.filter(given0 -> filterPredicate(lensIdMatcher, given0)).cast(Object.class).observeOn(this.scheduler).replay().autoConnect();
        Observable2 resultEvents = ObservableAdapters.fromSource(this.lensSource.resultEvents);
        Function3 timeoutMapper = new TimeoutMapper(this.lensSource);
        Observable2 timeoutPairs = resultEvents.map(given0 -> mapToTuple(timeoutMapper, given0));
        Boolean initialFlag = Boolean.TRUE;
        Long initialTimeout = timeoutMs;
        // The seed pair (TRUE, timeoutMs) comes first, so swipe timing has a value before any
        // result event; takeUntil ends it once the lens starts.
        Observable2 untilStarted = timeoutPairs.startWith(Sources.just(new Pair2(initialFlag, initialTimeout))).takeUntil(lensStartedShared);
        Function3 swipeTimerMapper = new SwipeTimerMapper(this.lensSource);
        SharedObservable swipeTimings = untilStarted.map(given0 -> mapToLong(swipeTimerMapper, given0)).replay().autoConnect();
        SwipeTimerSource source = this.lensSource;
        Observable2 requestEvents = source.requestEvents;
        Observable2 sourceResults = source.resultEvents;
        BinaryMapper latencyCombiner = ApplyLatencyCombiner.INSTANCE;
        // withLatestFrom drops request events that arrive before any result event, and
        // distinctUntilChanged drops repeated values.
        Observable2 applyLatency = requestEvents.withLatestFrom(sourceResults, (given0, given1) -> combinePair(latencyCombiner, given0, given1)).distinctUntilChanged().replay().autoConnect();
        Function3 timedPairFunction = new TimedPairFunction(this.lensSource);
        Observable2 timedPairs = applyLatency.map(given0 -> mapToTuple2(timedPairFunction, given0)).takeUntil(lensStartedShared);
        Function3 firstSelector = PairSelectors.FIRST;
        MappedObservable applyLatencies = timedPairs.map(given0 -> mapToLong2(firstSelector, given0));
        Maybe applyLatencyMaybe = new Maybe(applyLatencies);
        // Shared by TimingConsumer and TimestampedDurationMapper, so the duration mapper sees what
        // the consumer recorded for each trigger.
        Holder holder = new Holder();
        TimingTransformer transformer = this.timingsSource.getHost().getTransformer();
        SwipeTimerSource triggers = this.lensSource;
        Observable2 triggered = transformer.transform(triggers.startTrigger, triggers.endTrigger);
        Function3 timingConsumer = new TimingConsumer(this.lensSource, holder);
        // Each trigger goes to the timing consumer before the stream is reduced to a single value
        // bounded by lens start.
        SingleSource lastTrigger = triggered.doOnNext(given0 -> consumeValue(timingConsumer, given0)).toSingleUntil(lensStartedShared);
        ValueSource valueSource = new SubjectSubscriber(lastTrigger);
        Function3 durationMapper = new TimestampedDurationMapper(this.lensSource, holder);
        FlowSource flowSource = valueSource.flatMapObservable(given0 -> mapToTuple3(durationMapper, given0));
        Observable2 lensProcessingTimings;
        // The flat-mapped source is used directly if it already exposes an Observable2; otherwise
        // it is wrapped.
        if ((Object) flowSource instanceof ObservableProvider) {
            lensProcessingTimings = ((ObservableProvider) (Object) flowSource).getObservable();
        } else {
            lensProcessingTimings = new WrappingFlow(flowSource);
        }
        Intrinsics2.checkNotNullExpressionValue(lensProcessingTimings, "lensProcessingTimings");
        Observable2 events = this.lensSource.events;
        Function3 sameKeyFilter = new SameKeyFilter(lensId);
        // combineLatest emits only after all four inputs have each emitted at least once.
        Observable2 combined = Observable2.combineLatest(swipeTimings, applyLatencyMaybe, lensProcessingTimings, events.filter(given0 -> filterBoolean(sameKeyFilter, given0)), new MetricsCombiner(lensId));
        return new Maybe(combined);
    }

    public LensProcessingPipeline(SwipeTimerSource swipeTimerSource, ChannelOwner channelOwner, FlushHandle flushHandle) {
        super(1);
        this.lensSource = swipeTimerSource;
        this.timingsSource = channelOwner;
        this.scheduler = flushHandle;
    }

    @Override
    public final Object invoke(Object p1) {
        // Input that is not a TurnedOnEvent throws ClassCastException here.
        return buildPipeline((TurnedOnEvent) p1);
    }
}
