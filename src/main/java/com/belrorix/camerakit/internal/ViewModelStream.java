/*
 * Effect source that, when started, maps the store's outputs to view-model states, emits
 * DisabledModel ahead of them and runs them through the view-model transformer. It then combines
 * the result with the source stream and passes each combined pair to AcceptPairFunction on the
 * chosen scheduler. A second subscription sends a ChildrenProtectionProvider stream into the
 * store's relay consumer, and both subscriptions live in one DisposableCell.
 */
package com.belrorix.camerakit.internal;

public final class ViewModelStream implements EffectSource {
    public final Observable2 source;
    public final OutputsController store;
    public final ObservableTransformer viewModelTransformer;
    public final QualifiedSchedulers schedulers;

    public static final void applyConsumer(Function3 $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(obj);
    }

    public static final ViewModelState applyMapping(Function3 $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (ViewModelState) $tmp0.invoke(obj);
    }

    public ViewModelStream(Observable2 source, OutputsController store, ObservableTransformer viewModelTransformer, QualifiedSchedulers schedulers) {
        Intrinsics2.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
        this.source = source;
        this.store = store;
        this.viewModelTransformer = viewModelTransformer;
        this.schedulers = schedulers;
    }

    @Override // com.belrorix.camerakit.internal.EffectSource
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override // com.belrorix.camerakit.internal.EffectSource
    public final Disposable2 getStateUpdates() {
        DisposableCell disposableCell = new DisposableCell();
        Observable2 outputs = this.store.getOutputs();
        Function3 mapper = ResultConverter.INSTANCE;
        // startWith means the transformer sees DisabledModel first, before any store output has
        // arrived.
        Observable2 viewModels = outputs.map(value -> applyMapping(mapper, value)).startWith(DisabledModel.INSTANCE).compose(this.viewModelTransformer);
        // observeOn moves delivery to the scheduler taken from schedulers, so the consumer runs
        // there rather than on the emitting thread.
        Observable2 combined = ObservableExtensions.combineLatest(this.source, viewModels).observeOn(this.schedulers.getScheduler());
        Function3 consumer = AcceptPairFunction.INSTANCE;
        disposableCell.add(combined.subscribe(value -> applyConsumer(consumer, value)));
        // Errors from this subscription go to DefaultCallbacks.errorHandler.
        disposableCell.add(ChildrenProtectionProvider.create(EmptyFunction.INSTANCE).subscribe(this.store.getRelayConsumer(), DefaultCallbacks.errorHandler));
        return disposableCell;
    }
}
