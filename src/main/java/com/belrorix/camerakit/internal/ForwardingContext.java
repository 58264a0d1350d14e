/*
 * ChannelOwner that forwards every accessor to a wrapped context except streamSources, which
 * prefers the filter applicator held by a LayerFilterHolder. The applicator is read on every call
 * rather than cached, so a later change to it on the holder shows up here without rebuilding this
 * object. When the applicator is null, the wrapped context's own stream sources are returned.
 */
package com.belrorix.camerakit.internal;

public final class ForwardingContext implements ChannelOwner {

    public final ChannelOwner fallback;
    public final LayerFilterHolder filterHolder;
    /**
     * Holds the same context as fallback; all plain forwarding methods go through this field.
     */
    public final /* synthetic */ ChannelOwner delegate;

    public ForwardingContext(ChannelOwner lensContext, LayerFilterHolder filterHolder) {
        this.fallback     = lensContext;
        this.filterHolder = filterHolder;

        // Both fields reference the constructor's context, so fallback and delegate never differ.
        this.delegate = lensContext;
    }

    @Override
    public StreamSources streamSources() {
        // Example: with filterApplicator null the call returns fallback.streamSources(); once the
        // holder's applicator is non-null, that applicator is returned instead.
        StreamSources applicator = filterHolder.filterApplicator;
        return applicator == null ? this.fallback.streamSources() : applicator;
    }

    @Override
    public Pipeline pipeline() {
        return this.delegate.pipeline();
    }

    @Override
    public Monitor monitor() {
        return this.delegate.monitor();
    }

    @Override
    public ComponentProvider2 componentProvider() {
        return this.delegate.componentProvider();
    }

    @Override
    public ChannelProvider channelProvider() {
        return this.delegate.channelProvider();
    }

    @Override
    public PipelineControl pipelineControl() {
        return this.delegate.pipelineControl();
    }

    @Override
    public DataStore dataStore() {
        return this.delegate.dataStore();
    }

    @Override
    public LensCallbacks lensCallbacks() {
        return this.delegate.lensCallbacks();
    }

    @Override
    public SchedulerProvider3 schedulerProvider() {
        return this.delegate.schedulerProvider();
    }

    @Override
    public StateHolder stateHolder() {
        return this.delegate.stateHolder();
    }

    @Override
    public FlowSource flowSource() {
        return this.delegate.flowSource();
    }

    @Override
    public Dispatcher dispatcher() {
        return this.delegate.dispatcher();
    }

    @Override
    public Registry registry() {
        return this.delegate.registry();
    }

    @Override
    public Provider2 provider() {
        return this.delegate.provider();
    }

    @Override
    public StateProvider stateProvider() {
        return this.delegate.stateProvider();
    }

    @Override
    public Settings settings() {
        return this.delegate.settings();
    }

    @Override
    public Tracker tracker() {
        return this.delegate.tracker();
    }

    @Override
    public ResourceSource resourceSource() {
        return this.delegate.resourceSource();
    }

    @Override
    public TouchProcessor touchProcessor() {
        return this.delegate.touchProcessor();
    }
}
