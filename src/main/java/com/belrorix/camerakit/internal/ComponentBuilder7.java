/*
 * Builder that gathers the camera session's dependencies in public fields and passes them to a new
 * CameraSessionController when build() runs. Before construction, build() checks every field for
 * null, each paired with its declared type. Most fields are assigned directly; frameSource also
 * has a setter that returns the builder so calls can be chained.
 */
package com.belrorix.camerakit.internal;

public final class ComponentBuilder7 implements SessionComponentBuilder {
    /**
     * Settable either directly or through setFrameSource; like every field here, it must be
     * non-null by the time build() runs.
     */
    public Observable2 frameSource;
    public Observable2 audioSource;
    public ObservableTransformer applicationContext;
    /**
     * Flags are boxed Booleans, so an unset flag stays null and is caught by the checks in build()
     * instead of silently reading as false.
     */
    public Boolean debugEnabled;
    public Observable2 cameraSource;
    public Observable2 touchSource;
    public SessionConfig sessionConfig;
    public LensRepository lensRepository;
    public Observable2 timerSource;
    public Consumer2 lensCache;
    public Observable2 errorSource;
    public SchedulerProvider scheduler;
    public MetricsReporter metricsReporter;
    public Boolean analyticsEnabled;
    public Mapper clock;
    public Observable2 resultSource;
    public Observable2 stateSource;
    public LayoutConfiguration2 callbacks;
    public Observable2 eventSource;
    public Boolean verboseLogging;
    public Boolean experimentsEnabled;
    public Boolean trackingEnabled;
    public Boolean cacheEnabled;
    public Observable2 downloadSource;
    public Observable2 uploadSource;
    public ServiceCallback renderConfig;
    public Observable3 pipelineFactory;
    public Observable2 frameTicks;
    public Observable2 sessionTicks;
    public Marker3 listener;
    public Observable3 pipelineProvider;
    public Boolean sandboxMode;
    public Marker14 dispatcher;

    @Override
    public Object build() {
        // Every field of this builder has one check here, and all checks run before the controller
        // constructor is reached. The list follows the field declarations except near the end,
        // where pipelineProvider is checked before listener. When adding a dependency, add both a
        // field and a check so that an unset value is detected before construction.
        Preconditions2.checkNotNull(this.frameSource, Observable2.class);
        Preconditions2.checkNotNull(this.audioSource, Observable2.class);
        Preconditions2.checkNotNull(this.applicationContext, ObservableTransformer.class);
        Preconditions2.checkNotNull(this.debugEnabled, Boolean.class);
        Preconditions2.checkNotNull(this.cameraSource, Observable2.class);
        Preconditions2.checkNotNull(this.touchSource, Observable2.class);
        Preconditions2.checkNotNull(this.sessionConfig, SessionConfig.class);
        Preconditions2.checkNotNull(this.lensRepository, LensRepository.class);
        Preconditions2.checkNotNull(this.timerSource, Observable2.class);
        Preconditions2.checkNotNull(this.lensCache, Consumer2.class);
        Preconditions2.checkNotNull(this.errorSource, Observable2.class);
        Preconditions2.checkNotNull(this.scheduler, SchedulerProvider.class);
        Preconditions2.checkNotNull(this.metricsReporter, MetricsReporter.class);
        Preconditions2.checkNotNull(this.analyticsEnabled, Boolean.class);
        Preconditions2.checkNotNull(this.clock, Mapper.class);
        Preconditions2.checkNotNull(this.resultSource, Observable2.class);
        Preconditions2.checkNotNull(this.stateSource, Observable2.class);
        Preconditions2.checkNotNull(this.callbacks, LayoutConfiguration2.class);
        Preconditions2.checkNotNull(this.eventSource, Observable2.class);
        Preconditions2.checkNotNull(this.verboseLogging, Boolean.class);
        Preconditions2.checkNotNull(this.experimentsEnabled, Boolean.class);
        Preconditions2.checkNotNull(this.trackingEnabled, Boolean.class);
        Preconditions2.checkNotNull(this.cacheEnabled, Boolean.class);
        Preconditions2.checkNotNull(this.downloadSource, Observable2.class);
        Preconditions2.checkNotNull(this.uploadSource, Observable2.class);
        Preconditions2.checkNotNull(this.renderConfig, ServiceCallback.class);
        Preconditions2.checkNotNull(this.pipelineFactory, Observable3.class);
        Preconditions2.checkNotNull(this.frameTicks, Observable2.class);
        Preconditions2.checkNotNull(this.sessionTicks, Observable2.class);
        Preconditions2.checkNotNull(this.pipelineProvider, Observable3.class);
        Preconditions2.checkNotNull(this.listener, Marker3.class);
        Preconditions2.checkNotNull(this.sandboxMode, Boolean.class);
        Preconditions2.checkNotNull(this.dispatcher, Marker14.class);
        // The constructor takes dispatcher first and then the other arguments in the order written
        // here, which is not the field declaration order. When a dependency is added or removed,
        // match each argument's position to the controller's constructor, because arguments of the
        // same type, such as the many Observable2 sources and Boolean flags, would still compile
        // if swapped.
        return new CameraSessionController(this.dispatcher, this.frameSource, this.audioSource, this.applicationContext, this.debugEnabled, this.cameraSource, this.touchSource, this.sessionConfig, this.lensRepository, this.timerSource, this.lensCache, this.errorSource, this.scheduler, this.metricsReporter, this.analyticsEnabled, this.clock, this.resultSource, this.stateSource, this.callbacks, this.eventSource, this.experimentsEnabled, this.trackingEnabled, this.cacheEnabled, this.uploadSource, this.renderConfig, this.pipelineFactory, this.frameTicks, this.sessionTicks, this.pipelineProvider, this.sandboxMode);
    }

    @Override
    public ValueProvider2 setFrameSource(Observable2 frameSource) {
        // The builder returns itself as a ValueProvider2 so that setter calls can be chained.
        this.frameSource = frameSource;
        return this;
    }
}
