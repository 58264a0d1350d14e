/*
 * Combines camera state updates with a frame stream and delivers the pairs on the main scheduler.
 * getStateUpdates maps each state through StateToResultMapper, applies the injected transformer,
 * drops repeats and shares one replayed stream. It then zips those results with the frames merged
 * with the results' VisibleState2 items, and passes each pair to PairAcceptor. The returned
 * disposable ends the subscription.
 */
package com.belrorix.camerakit.internal;

public final class LensAvailabilityProvider implements DiagnosticsAttachable {
    public final Clock clock;
    public final CameraStateHolder stateHolder;
    public final ObservableTransformer transformer;
    public final Observable2 frames;

    public LensAvailabilityProvider(
        CameraStateHolder stateHolder,
        Clock clock,
        Observable2 frames,
        ObservableTransformer transformer
    ) {
        this.frames = frames;
        this.stateHolder = stateHolder;
        this.transformer = transformer;
        this.clock = clock;
    }

    /**
     * These helpers let a Function3 be used as a lambda; mapState casts its result to StateResult.
     */
    public static final void acceptPair(Function3 function, Object pair) {
        NullChecks2.checkNotNullParameter(function, "$tmp0");
        function.invoke(pair);
    }

    public static final StateResult mapState(Function3 function, Object state) {
        NullChecks2.checkNotNullParameter(function, "$tmp0");
        return (StateResult) function.invoke(state);
    }

    @Override
    public Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public Disposable2 getStateUpdates() {
        CompositeDisposable disposable = new CompositeDisposable();
        Observable2 states = stateHolder.stateObservable;
        Function3 mapToResult = StateToResultMapper.INSTANCE;
        // share, replay and refCount let both uses of results in the zip below draw on one shared
        // upstream subscription.
        Observable2 results = states.map(state -> mapState(mapToResult, state)).compose(transformer).distinctUntilChanged().share().replay().refCount();
        // zip pairs items by index, so a pair is emitted only after both sides produce their next
        // item.
        ScheduledObservable zippedStream = Observable2.zip(results, frames.merge(results.ofType(VisibleState2.class)), ZipFunction.INSTANCE).observeOn(clock.getMainScheduler());
        Function3 consumer = PairAcceptor.INSTANCE;
        RxKt.subscribeBy(zippedStream, pair -> acceptPair(consumer, pair), disposable);
        return disposable;
    }
}
