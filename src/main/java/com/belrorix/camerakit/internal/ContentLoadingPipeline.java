/*
 * Builds the state stream for loaded content. getStateUpdates maps the store's outputs to
 * visibility states, applies the injected transformer and shares the result. It merges those
 * states with the source stream, which is cut off as soon as one shared state passes the ready
 * filter. The merged stream is observed on the clock's observe scheduler, and each item is passed
 * to the frame metadata handler. getFrameStream hands this pipeline to AttachableBinder.
 */
package com.belrorix.camerakit.internal;

public final class ContentLoadingPipeline implements EffectSource {
    public final ObservableTransformer transformer;
    public final ComposedOutputsStore loader;
    public final Clock schedulers;
    public final Observable2 source;

    public ContentLoadingPipeline(Observable2 observable2, ComposedOutputsStore composedOutputsStore, ObservableTransformer observableTransformer, Clock clock) {
        this.source = observable2;
        this.loader = composedOutputsStore;
        this.transformer = observableTransformer;
        this.schedulers = clock;
    }

    @Override // com.belrorix.camerakit.internal.EffectSource
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override // com.belrorix.camerakit.internal.EffectSource
    public final Disposable2 getStateUpdates() {
        Observable2 outputs = this.loader.getOutputs();
        Function3 unwrapper = LoadedContentDiscovery.instance;
        // Shared because it is used twice below, once as the takeUntil trigger and once as a merge
        // input.
        Observable2 e = outputs.map(item -> unwrapContent(unwrapper, item)).compose(this.transformer).share();
        Observable2 source = this.source;
        Function3 readyFilter = ContentReadyFilter.instance;
        Observable2 merged = ObservableExtensions.merge(source.takeUntil(e.filter(item -> filterItem(readyFilter, item))), e).observeOn(this.schedulers.observeScheduler());
        Function3 handler = FrameMetadata.instance;
        return merged.forEach(item -> handleItem(handler, item));
    }

    /**
     * These static helpers adapt a Function3 into the lambdas above, casting its result to the
     * type each operator needs.
     */
    public static final boolean filterItem(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (Boolean) function3.invoke(obj);
    }

    public static final void handleItem(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        function3.invoke(obj);
    }

    public static final VisibilityState unwrapContent(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (VisibilityState) function3.invoke(obj);
    }
}
