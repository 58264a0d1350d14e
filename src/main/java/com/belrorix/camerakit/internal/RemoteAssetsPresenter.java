/*
 * Connects an asset stream to a remote asset source. getStateUpdates maps each asset value through
 * DescriptorAccessor and tags the stream with the presenter name. It then switches each value to
 * an action and feeds the source's state sink. It also switch-maps the source's asset events
 * through RemoteAssetsEventMapper and hands each result to PairConsumerFunction. Both
 * subscriptions go into one DisposableCell that the caller receives.
 */
package com.belrorix.camerakit.internal;

public final class RemoteAssetsPresenter implements DiagnosticsAttachable {
    public final Observable2 assets;
    public final RemoteAssetsSource remoteSource;
    public final LoggerProvider logger;

    /**
     * These static helpers adapt Function3 values to the stream callbacks, casting each result to
     * the type the operator expects.
     */
    public static final StreamSource mapToSource(Function3 function, Object value) {
        NullChecks.checkParameter(function, "$tmp0");
        return (StreamSource) function.invoke(value);
    }

    public static final ActionSource mapToAction(Function3 function, Object value) {
        NullChecks.checkParameter(function, "$tmp0");
        return (ActionSource) function.invoke(value);
    }

    public static final StreamSource mapEventToSource(Function3 function, Object value) {
        NullChecks.checkParameter(function, "$tmp0");
        return (StreamSource) function.invoke(value);
    }

    public static final void acceptValue(Function3 function, Object value) {
        NullChecks.checkParameter(function, "$tmp0");
        function.invoke(value);
    }

    @Override // com.belrorix.camerakit.internal.DiagnosticsAttachable
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    public RemoteAssetsPresenter(Observable2 assets, RemoteAssetsSource remoteSource, LoggerProvider logger) {
        this.assets = assets;
        this.remoteSource = remoteSource;
        this.logger = logger;
    }

    @Override // com.belrorix.camerakit.internal.DiagnosticsAttachable
    public final DisposableCell getStateUpdates() {
        // The cell is returned without being disposed, so both subscriptions stay live until the
        // caller disposes it.
        DisposableCell disposableCell = new DisposableCell();
        Function3 toSource = DescriptorAccessor.INSTANCE;
        Observable2 mapped = this.assets.mapValues(value -> mapToSource(toSource, value));
        ((DefaultLoggerProvider) this.logger).getClass();
        Observable2 tagged = mapped.transform(TaggedTransformers.INSTANCE.forTag("RemoteAssetsPresenter"));
        Function3 toAction = SharedFunctions.TO_ACTION;
        disposableCell.add(tagged.switchToAction(value -> mapToAction(toAction, value)).subscribe(this.remoteSource.stateSink()));
        Observable2 events = this.remoteSource.assetEvents();
        Function3 eventMapper = new RemoteAssetsEventMapper(this);
        Observable2 switched = events.switchMapValues(value -> mapEventToSource(eventMapper, value));
        Function3 consumer = PairConsumerFunction.INSTANCE;
        disposableCell.add(switched.subscribe(value -> acceptValue(consumer, value)));
        return disposableCell;
    }
}
