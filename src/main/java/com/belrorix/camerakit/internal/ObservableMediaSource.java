/*
 * Wires render outputs and an upstream stream into state handling on the UI thread.
 * getStateUpdates maps the repository's outputs to OutputState values through the injected
 * transformer and merges the filtered states with upstream. Each merged item becomes a RenderEvent
 * that is pushed into the repository's root. A second chain combines the merged and shared streams
 * for CombinedStateConsumer. Both subscriptions go into one DisposableCell, which is returned to
 * the caller.
 */
package com.belrorix.camerakit.internal;

public final class ObservableMediaSource implements DiagnosticsAttachable {
    public final Observable2 upstream;
    public final RenderStatsProvider repository;
    public final StreamTransformer scheduler;
    public final Clock mainScheduler;

    public ObservableMediaSource(Observable2 observable2, RenderStatsProvider renderStatsProvider, StreamTransformer streamTransformer, Clock clock) {
        this.upstream = observable2;
        this.repository = renderStatsProvider;
        this.scheduler = streamTransformer;
        this.mainScheduler = clock;
    }

    /**
     * Each static helper casts the result of a shared function object so the stream operators get
     * typed lambdas; $tmp0 must not be null.
     */
    public static final boolean stateUpdates$lambda$0(UnaryFunction $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.invoke(obj);
    }

    public static final OutputState stateUpdates$lambda$1(UnaryFunction $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (OutputState) $tmp0.invoke(obj);
    }

    public static final SingleResult stateUpdates$lambda$2(UnaryFunction $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (SingleResult) $tmp0.invoke(obj);
    }

    public static final RenderEvent stateUpdates$lambda$3(UnaryFunction $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (RenderEvent) $tmp0.invoke(obj);
    }

    public static final void stateUpdates$lambda$6(UnaryFunction $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(obj);
    }

    @Override
    public final DisposableHandle getStateUpdates() {
        DisposableCell disposableCell = new DisposableCell();
        Observable2 outputs = this.repository.getOutputs();
        UnaryFunction outputStateMapper = OutputStateMapper.INSTANCE;
        // sharedStates feeds two chains below, the filtered merge and combineLatest, so it is
        // built once and shared.
        Observable2 sharedStates = outputs.map(value -> stateUpdates$lambda$1(outputStateMapper, value)).compose(this.scheduler).share();
        Observable2 source = this.upstream;
        UnaryFunction outputStateFilter = OutputStateFilter.INSTANCE;
        Observable2 merged = source.mergeWith(sharedStates.filter(value -> stateUpdates$lambda$0(outputStateFilter, value)));
        // Observation moves to the clock's UI scheduler before flatMapSingle and before the
        // subscription into getRoot().
        Observable2 observed = merged.observeOn(this.mainScheduler.uiScheduler());
        UnaryFunction singleResultMapper = SingleResultMapper.INSTANCE;
        Observable2 results = observed.flatMapSingle(value -> stateUpdates$lambda$2(singleResultMapper, value));
        UnaryFunction renderEventMapper = RenderEventMapper.INSTANCE;
        disposableCell.add(results.map(value -> stateUpdates$lambda$3(renderEventMapper, value)).subscribe(this.repository.getRoot()));
        // This second chain also runs on the UI scheduler, and its items go only to
        // CombinedStateConsumer.
        Observable2 combined = ObservableCombiner.combineLatest(merged, sharedStates).observeOn(this.mainScheduler.uiScheduler());
        UnaryFunction combinedStateConsumer = CombinedStateConsumer.INSTANCE;
        disposableCell.add(combined.subscribe(value -> stateUpdates$lambda$6(combinedStateConsumer, value)));
        // The caller holds both subscriptions through this single cell.
        return disposableCell;
    }

    @Override
    public final Observable2 getFrameStream() {
        // Binding is delegated to AttachableBinder with this source.
        return AttachableBinder.createBinding(this);
    }
}
