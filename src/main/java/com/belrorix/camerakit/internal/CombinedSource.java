/*
 * Joins a primary observable, a config endpoint and a pipeline bundle into one attachable source.
 * getFrameStream hands the binding work to AttachableBinder. getStateUpdates starts three
 * subscriptions and returns them as one handle.
 */
package com.belrorix.camerakit.internal;

public final class CombinedSource implements DiagnosticsAttachable {
    public final Observable2 primarySource;
    public final ObserverConfig configSource;
    public final PipelineBundle pipelineHolder;

    public CombinedSource(Observable2 observable2, ObserverConfig observerConfig, PipelineBundle pipelineBundle) {
        this.primarySource = observable2;
        this.configSource = observerConfig;
        this.pipelineHolder = pipelineBundle;
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        // All three subscriptions go into one composite, so disposing the returned handle cancels
        // them together.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.g(this.primarySource.subscribe());
        Observable2 updates = this.configSource.getObservable();
        FlushHandle flushHandle = this.pipelineHolder.flushHandle;
        // Each value from the config observable is pushed into the pipeline's flush handle.
        compositeDisposable.g(updates.subscribe(value -> flushHandle.accept(value)));
        // Pipeline output feeds the config consumer, so values can travel in a loop between the
        // two endpoints.
        compositeDisposable.g(this.pipelineHolder.pipelineSource.subscribe(this.configSource.getConsumer()));
        return compositeDisposable;
    }
}
