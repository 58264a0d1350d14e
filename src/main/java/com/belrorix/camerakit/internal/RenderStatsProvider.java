/*
 * Builds render and lens statistics streams for a channel owner from injected observables, a
 * scheduler clock, a lens adjustments repository and a frame config provider. buildStream ticks
 * once a second and combines a status stream, ready ticks and a config single into stats
 * snapshots. collectStats folds a channel's stats events into a growing list, sample pairs timing
 * samples with processing time, and connect looks up a lens by id and flat-maps matching face
 * snapshots through a provider. The root consumer, the outputs observable and the processing time
 * stream are each built lazily by initializers that receive this instance.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RenderStatsProvider implements OutputsComponent {
    public final Observable2 primaryStream;
    public final Observable2 secondaryStream;
    public final Observable2 tickStream;
    public final Clock schedulerProvider;
    public final LensAdjustmentsRepository sourceFactory;
    public final FrameCallback configProvider;
    public final TimeoutConverter stateProvider;
    public final int maxItems;
    /**
     * Holds the processing time stream that sample reads, created on first use.
     */
    public final LazyValue processingTimeLazy;
    public final SerializedFlowable processingScheduler;
    public final LazyValue rootLazy;
    public final LazyValue outputsLazy;

    /**
     * These static adapters let Rx lambdas call the untyped UnaryFunction, BinaryMapper and
     * TernaryFunction objects; each one rejects a null function and casts the result, so a wrong
     * result type throws ClassCastException and a null Boolean result throws on unboxing.
     */
    public static final StatsSnapshot combineStats(final TernaryFunction function, final Object o, final Object o1, final Object o2) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (StatsSnapshot) function.invoke(o, o1, o2);
    }

    /**
     * Pairs a timing statistic with the latest processing time value.
     */
    public static final TimedStatistic newTimedValue(final Statistic processingTime, final double value) {
        Intrinsics2.checkNotNullParameter(processingTime, "processingTime");
        return new TimedStatistic(processingTime, value);
    }

    public static final List accumulateStats(final BinaryMapper function, final List list, final Object o) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (List) function.invoke(list, o);
    }

    public static final boolean matchesPending(final UnaryFunction function, final Object o) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Boolean) function.invoke(o);
    }

    public static final Item mapToSnapshot(final UnaryFunction function, final Object o) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Item) function.invoke(o);
    }

    public static final boolean matchesFace(final UnaryFunction function, final Object o) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Boolean) function.invoke(o);
    }

    public static final SingleResult mapToSingle(final UnaryFunction function, final Object o) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (SingleResult) function.invoke(o);
    }

    public static final StatsSnapshot mapToStats(final UnaryFunction function, final Object o) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (StatsSnapshot) function.invoke(o);
    }

    public static final boolean matchesStatsEvent(final UnaryFunction function, final Object o) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Boolean) function.invoke(o);
    }

    public static final StatsStatus mapToStatus(final UnaryFunction function, final Object o) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (StatsStatus) function.invoke(o);
    }

    public static final boolean matchesReady(final UnaryFunction function, final Object o) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Boolean) function.invoke(o);
    }

    public static final Long mapToLong(final UnaryFunction function, final Object o) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Long) function.invoke(o);
    }

    public RenderStatsProvider(final Observable2 primaryStream, final Observable2 secondaryStream, final Observable2 tickStream, final Clock schedulerProvider, final LensAdjustmentsRepository sourceFactory, final FrameCallback configProvider, final TimeoutConverter stateProvider, final int n) {
        this.primaryStream = primaryStream;
        this.secondaryStream = secondaryStream;
        this.tickStream = tickStream;
        this.schedulerProvider = schedulerProvider;
        this.sourceFactory = sourceFactory;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.maxItems = n;
        // Synchronized lazies defer building the processing time stream, root consumer and outputs
        // until the first getValue call.
        this.processingTimeLazy = LazyFactory.createSynchronizedLazy(new ProcessingTimeInitializer(this));
        // toSerialized makes emissions from several threads reach subscribers one at a time.
        this.processingScheduler = FlushHandle.create().toSerialized();
        this.rootLazy = LazyFactory.createSynchronizedLazy(new ContentLensProvider(this));
        this.outputsLazy = LazyFactory.createSynchronizedLazy(new OutputsInitializer(this));
    }

    public final Observable2 buildStream(final ChannelOwner o, final Item item) {
        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2 and so on, one each second, on the
        // clock's scheduler.
        final Observable2 observable2 = Observable2.interval(0L, 1L, TimeUnit.SECONDS, this.schedulerProvider.getScheduler());
        final UnaryFunction durationMapper = new DurationMapper(o, item);
        // switchMap drops the previous status stream on every tick, so only the newest tick's
        // status is followed.
        final SourceStream statusStream = observable2.switchMap(value -> mapToStatus(durationMapper, value));
        final Observable2 tickStream = this.tickStream;
        final UnaryFunction throwingFunction = new ThrowingFunction4(item);
        final Observable2 readyTicks = tickStream.filter(value -> matchesReady(throwingFunction, value));
        final UnaryFunction instance = AlwaysThrowFunction.INSTANCE;
        // startWith(0L) gives combineLatest a first value before any ready tick arrives, so
        // snapshots need not wait for the tick stream.
        final Observable2 l0 = readyTicks.map(value -> mapToLong(instance, value)).startWith(0L);
        final SingleResult single = (SingleResult) this.configProvider.provide(item);
        final TernaryFunction combiner = new StatsCombiner(item);
        // combineLatest emits only once all three sources have produced a value, then again on
        // every change, passing the latest of each to StatsCombiner.
        return Observable2.combineLatest(statusStream, l0, single, (first, second, third) -> combineStats(combiner, first, second, third));
    }

    public final ScopedEventSubscriber connect(final ChannelOwner o, final NonBlankString nonBlankString, final Observable2 observable2) {
        final Observable4 lensResults = this.sourceFactory.query(new LensIdCriteria(nonBlankString));
        // getClass forces a NullPointerException here if the query returned null.
        lensResults.getClass();
        final Observable2 source = new SingleEmitterObservable(lensResults);
        final UnaryFunction pendingFilter = NonEmptyListPredicate.INSTANCE;
        // Empty result lists are dropped, so only the first item of a non-empty list is mapped to
        // a snapshot.
        final Observable2 pending = source.filter(value -> matchesPending(pendingFilter, value));
        final UnaryFunction firstItem = FirstItemFunction.FIRST_ITEM;
        final Observable2 snapshots = pending.map(value -> mapToSnapshot(firstItem, value));
        final UnaryFunction faceFilter = FaceFilter.INSTANCE;
        // Only snapshots passing FaceFilter reach the provider.
        final FilteredObservable faces = snapshots.filter(value -> matchesFace(faceFilter, value));
        final Observable2 wrapped = new ObservableWrapper(faces);
        final UnaryFunction provider = new ProviderLambda(this, o, observable2);
        // flatMapSingle runs one provider single per face snapshot, and ignoreElements discards
        // all values, so callers see only completion or error.
        return wrapped.flatMapSingle(value -> mapToSingle(provider, value)).mergeWith(Observable2.just(EmptyResult.INSTANCE)).ignoreElements();
    }

    public final BaseStream collectStats(final ChannelOwner o, final long duration) {
        // Reads the owner's event stream and keeps only stats events.
        final Observable2 events = o.getEvents().observe();
        final UnaryFunction statsFilter = StatsEventFilter.INSTANCE;
        final Observable2 filtered = events.filter(value -> matchesStatsEvent(statsFilter, value));
        final EmptyListValue seed = EmptyListValue.INSTANCE;
        final BinaryMapper accumulator = new StatsAccumulator(this);
        // scan emits the empty seed first, then each new list that StatsAccumulator builds from
        // the previous list and the next event.
        final Observable2 accumulated = filtered.scan(seed, (list, value) -> accumulateStats(accumulator, (List) list, value));
        final UnaryFunction statsMapper = new StatsMapper(duration);
        // Each accumulated list becomes a stats snapshot over the requested duration.
        return accumulated.map(value -> mapToStats(statsMapper, value));
    }

    @Override
    public final Consumer2 getRoot() {
        // The root consumer is built once, on the first call.
        return (Consumer2) this.rootLazy.getValue();
    }

    public final Observable2 sample(final ChannelOwner channelOwner) {
        // Timings are sampled once per second and processing time starts at 0.0, so a pair is
        // emitted at the first sampled timing without waiting for a processing time value.
        return Observable2.combineLatestPair(channelOwner.getTimings().observe().sampleEvery(1L, TimeUnit.SECONDS), ((Observable2) this.processingTimeLazy.getValue()).startWith(0.0),
                (first, second) -> newTimedValue((Statistic) first, (Double) second));
    }

    @Override
    public final Observable2 getOutputs() {
        final Object value = this.outputsLazy.getValue();
        // The lazy value is checked non-null before the cast.
        Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }
}
