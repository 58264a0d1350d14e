/*
 * Builds an outputs stream from three observables and a LazyServices transformer, holding each
 * pipeline stage in a synchronized lazy value that receives this store. bindFlow folds the
 * bound-outputs stream into OutputsState values with StateReducer, starting from the given state.
 * It then maps each state to a Single through OnboardingTooltipMapper and returns the result of
 * publish(). getOutputs hands out the lazily built outputs stream.
 */
package com.belrorix.camerakit.internal;

public final class ComposedOutputsStore implements
    OutputsSource
{
    public final Observable2 source;
    public final LazyServices transformer;
    public final Observable2 secondarySource;
    public final Observable2 outputsSource;

    /**
     * Each lazy below gets an initializer holding this store, so a stage can read the constructor
     * fields and other stages when it is built.
     */
    public final LazyValue sourceLazy;

    public final LazyValue filterLazy;

    public final LazyValue lifecycleLazy;

    public final LazyValue upstreamLazy;

    public final LazyValue boundOutputs;

    public final LazyValue stateLazy;

    public final LazyValue outputsLazy;

    /**
     * Adapts a Function3 for flatMapSingle by casting its result to Single; a null function fails
     * the parameter check.
     */
    public static final Single mapToEffect(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(value);
    }

    /**
     * Adapts a two-argument reducer for scan by casting its result to OutputsState.
     */
    public static final OutputsState reduceOutputs(BinaryMapper function, OutputsState state, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (OutputsState) function.invoke(state, value);
    }

    public ComposedOutputsStore(
        Observable2 source,
        LazyServices transformer,
        Observable2 secondarySource,
        Observable2 outputsSource) {
        this.source = source;
        this.transformer = transformer;
        this.secondarySource = secondarySource;
        this.outputsSource = outputsSource;
        // Only the lazy holders are created here; each stage is built by its initializer when its
        // value is first requested.
        this.sourceLazy =
            LazyFactory.createSynchronizedLazy(new SourceInitializer(this));
        this.filterLazy =
            LazyFactory.createSynchronizedLazy(new FilterInitializer(this));
        this.lifecycleLazy =
            LazyFactory.createSynchronizedLazy(new LifecycleInitializer(this));
        this.upstreamLazy =
            LazyFactory.createSynchronizedLazy(new UpstreamInitializer(this));
        this.boundOutputs =
            LazyFactory.createSynchronizedLazy(new BoundOutputsInitializer(this));
        this.stateLazy =
            LazyFactory.createSynchronizedLazy(new StateInitializer(this));
        this.outputsLazy =
            LazyFactory.createSynchronizedLazy(new OutputsInitializer(this));
    }

    public final ScopedEventSubscriber bindFlow(OutputsState producer) {
        // Reading this lazy builds the bound-outputs stage if needed, and that stream feeds the
        // fold below.
        Observable2 boundStates = (Observable2) boundOutputs.getValue();
        BinaryMapper combinedMapper = new StateReducer(this);
        // scan emits the seed first, then one accumulated state per item: seed S0 with items a and
        // b gives S0, r(S0, a), then r(r(S0, a), b).
        Observable2 stateUpdates =
            boundStates.scan(
                producer,
                (given0, given1) -> reduceOutputs(combinedMapper, (OutputsState) given0, given1));

        Function3 stateMapper = new OnboardingTooltipMapper(this);
        // Each state becomes a Single, and flatMapSingle merges their results, so a later state's
        // effect may finish before an earlier one's.
        return stateUpdates.flatMapSingle(given0 -> mapToEffect(stateMapper, given0)).publish();
    }

    @Override
    public final Observable2 getOutputs() {
        Object outputs = outputsLazy.getValue();
        // A null from the initializer fails here under the "<get-outputs>(...)" label instead of
        // at a later use.
        Intrinsics2.checkNotNullExpressionValue(outputs, "<get-outputs>(...)");
        return (Observable2) outputs;
    }
}
