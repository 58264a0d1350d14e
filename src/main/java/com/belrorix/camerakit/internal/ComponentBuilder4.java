/*
 * Collects the dependencies for one CameraComponent and assembles it. Values arrive through the
 * fluent buildX and setX methods, each returning this, or by direct writes to the public fields.
 * build then checks the required fields for null and passes the values positionally to the
 * CameraComponent constructor. The fields persist after build, so a later build reuses them unless
 * they are overwritten.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Map;

public final class ComponentBuilder4 extends CameraComponentBuilder {
    /**
     * Each field stays null until it is set, and build() treats null as missing for every field it
     * checks.
     */
    public LensContext lensContext;
    public Function3 lensMapper;
    /**
     * build() does not check this field, so it can reach CameraComponent as null.
     */
    public HeaderConfig header;
    public Function3 frameMapper;
    public Observable2 zoomStream;
    /**
     * Like header, this field is not checked in build() and may be passed on as null.
     */
    public Function3 focusMapper;
    /**
     * Filled by buildTapStream from a DeferredEmitter.
     */
    public Observable2 tapStream;
    /**
     * Filled by setExposureStream from a ConstantSubscription.
     */
    public Observable2 exposureStream;
    public Observable2 sizeStream;
    public AbstractCompanionBase viewport;
    public LayoutConfiguration logger;
    /**
     * The flags are boxed Booleans, so an unset flag stays null and is caught by the check in
     * build() instead of silently defaulting to false.
     */
    public Boolean enableHdr;
    public Boolean enableStabilization;
    public Boolean enableMirror;
    public Boolean enableZoom;
    public Boolean enableAutoFocus;
    public Boolean enableNightMode;
    public Observable2 brightnessStream;
    public Observable2 contrastStream;
    public Observable2 saturationStream;
    public Observable2 sharpnessStream;
    /**
     * The collection and the maps are stored as given; build() checks only that they are non-null,
     * not what they contain.
     */
    public Collection listeners;
    public Map metadata;
    public Map attributes;
    public Observable2 detectionStream;
    public Observable2 trackingStream;
    public Observable2 landmarkStream;
    public Observable2 faceStream;
    public Consumer2 ioScheduler;
    public LensDelegate lensDelegate;
    public Function3 renderMapper;
    public EmptyMarkerB renderer;
    public Mapper textureManager;
    public FrameCallback surfaceHolder;
    public Boolean enableRecording;
    public Capability cameraConfig;
    public LensRegistry lensRegistry;
    public LensSession lensSession;
    public CameraClock clock;
    public CameraEventBus eventBus;
    public Observable2 eventStream;
    public Observable2 stateStream;
    public Observable2 statusStream;
    public AbstractPlaceholder lensRepository;
    /**
     * Declared as FeedTransformer but filled by buildFeed from a Feed.
     */
    public FeedTransformer feed;
    public OverlayMode overlayMode;
    public Consumer2 overlay;
    public RecentsProvider recents;
    public ConfigurableSource surfaces;
    public ViewerConfig viewer;
    public SizeRequirements sizeRequirements;
    public Function3 errorMapper;
    public Observable2 media;
    public Observable3 components;
    public ServiceCallback permissionChecker;
    public Boolean enableFlash;
    public SourceFactory orientation;
    public Boolean enableTorch;
    public SubscriptionSource gestureDetector;
    public Observable2 colorStream;

    @Override
    public final ComponentBuilder4 buildFeed(Feed feed) {
        this.feed = feed;
        return this;
    }

    @Override
    public final ComponentBuilder4 buildHeader(HeaderConfig header) {
        this.header = header;
        return this;
    }

    @Override
    public final ComponentBuilder4 buildTapStream(DeferredEmitter stream) {
        this.tapStream = stream;
        return this;
    }

    @Override
    public final Object build() {
        // Each required field is checked together with its expected type, in field order, before
        // construction begins.
        Preconditions2.checkNotNull(this.lensContext, LensContext.class);
        Preconditions2.checkNotNull(this.lensMapper, Function3.class);
        Preconditions2.checkNotNull(this.frameMapper, Function3.class);
        Preconditions2.checkNotNull(this.zoomStream, Observable2.class);
        Preconditions2.checkNotNull(this.tapStream, Observable2.class);
        Preconditions2.checkNotNull(this.exposureStream, Observable2.class);
        Preconditions2.checkNotNull(this.sizeStream, Observable2.class);
        Preconditions2.checkNotNull(this.viewport, AbstractCompanionBase.class);
        Preconditions2.checkNotNull(this.logger, LayoutConfiguration.class);
        Preconditions2.checkNotNull(this.enableHdr, Boolean.class);
        Preconditions2.checkNotNull(this.enableStabilization, Boolean.class);
        Preconditions2.checkNotNull(this.enableMirror, Boolean.class);
        Preconditions2.checkNotNull(this.enableZoom, Boolean.class);
        Preconditions2.checkNotNull(this.enableAutoFocus, Boolean.class);
        Preconditions2.checkNotNull(this.enableNightMode, Boolean.class);
        Preconditions2.checkNotNull(this.brightnessStream, Observable2.class);
        Preconditions2.checkNotNull(this.contrastStream, Observable2.class);
        Preconditions2.checkNotNull(this.saturationStream, Observable2.class);
        Preconditions2.checkNotNull(this.sharpnessStream, Observable2.class);
        Preconditions2.checkNotNull(this.listeners, Collection.class);
        Preconditions2.checkNotNull(this.metadata, Map.class);
        Preconditions2.checkNotNull(this.attributes, Map.class);
        Preconditions2.checkNotNull(this.detectionStream, Observable2.class);
        Preconditions2.checkNotNull(this.trackingStream, Observable2.class);
        Preconditions2.checkNotNull(this.landmarkStream, Observable2.class);
        Preconditions2.checkNotNull(this.faceStream, Observable2.class);
        Preconditions2.checkNotNull(this.ioScheduler, Consumer2.class);
        Preconditions2.checkNotNull(this.lensDelegate, LensDelegate.class);
        Preconditions2.checkNotNull(this.renderMapper, Function3.class);
        Preconditions2.checkNotNull(this.renderer, EmptyMarkerB.class);
        Preconditions2.checkNotNull(this.textureManager, Mapper.class);
        Preconditions2.checkNotNull(this.surfaceHolder, FrameCallback.class);
        Preconditions2.checkNotNull(this.enableRecording, Boolean.class);
        Preconditions2.checkNotNull(this.cameraConfig, Capability.class);
        Preconditions2.checkNotNull(this.lensRegistry, LensRegistry.class);
        Preconditions2.checkNotNull(this.lensSession, LensSession.class);
        Preconditions2.checkNotNull(this.clock, CameraClock.class);
        Preconditions2.checkNotNull(this.eventBus, CameraEventBus.class);
        Preconditions2.checkNotNull(this.eventStream, Observable2.class);
        Preconditions2.checkNotNull(this.stateStream, Observable2.class);
        Preconditions2.checkNotNull(this.statusStream, Observable2.class);
        Preconditions2.checkNotNull(this.lensRepository, AbstractPlaceholder.class);
        Preconditions2.checkNotNull(this.feed, FeedTransformer.class);
        Preconditions2.checkNotNull(this.overlayMode, OverlayMode.class);
        Preconditions2.checkNotNull(this.overlay, Consumer2.class);
        Preconditions2.checkNotNull(this.recents, RecentsProvider.class);
        Preconditions2.checkNotNull(this.surfaces, ConfigurableSource.class);
        Preconditions2.checkNotNull(this.viewer, ViewerConfig.class);
        Preconditions2.checkNotNull(this.sizeRequirements, SizeRequirements.class);
        Preconditions2.checkNotNull(this.errorMapper, Function3.class);
        Preconditions2.checkNotNull(this.media, Observable2.class);
        Preconditions2.checkNotNull(this.components, Observable3.class);
        Preconditions2.checkNotNull(this.permissionChecker, ServiceCallback.class);
        Preconditions2.checkNotNull(this.enableFlash, Boolean.class);
        Preconditions2.checkNotNull(this.orientation, SourceFactory.class);
        Preconditions2.checkNotNull(this.enableTorch, Boolean.class);
        Preconditions2.checkNotNull(this.gestureDetector, SubscriptionSource.class);
        Preconditions2.checkNotNull(this.colorStream, Observable2.class);
        // The arguments are positional, so their order must follow CameraComponent's parameter
        // list. Swapping two fields of the same type, such as two Observable2 streams, would still
        // compile and would mix them up silently.
        return new CameraComponent(this.lensContext, this.lensMapper, this.header, this.frameMapper, this.zoomStream, this.focusMapper, this.tapStream, this.exposureStream, this.sizeStream, this.viewport, this.logger, this.enableHdr, this.enableStabilization, this.enableMirror, this.enableZoom, this.enableAutoFocus, this.enableNightMode, this.contrastStream, this.sharpnessStream, this.listeners, this.metadata, this.attributes, this.detectionStream, this.trackingStream, this.landmarkStream, this.ioScheduler, this.lensDelegate, this.renderMapper, this.renderer, this.textureManager, this.surfaceHolder, this.enableRecording, this.cameraConfig, this.lensRegistry, this.lensSession, this.eventBus, this.eventStream, this.stateStream, this.statusStream, this.lensRepository, this.feed, this.overlayMode, this.overlay, this.recents, this.surfaces, this.viewer, this.sizeRequirements, this.errorMapper, this.media, this.components, this.permissionChecker, this.enableFlash, this.orientation, this.enableTorch, this.gestureDetector, this.colorStream);
    }

    @Override
    public final ComponentBuilder4 buildErrorMapper(Function3 mapper) {
        // Calling getClass() on the argument is an immediate null check, so a null mapper fails
        // here rather than later in build().
        mapper.getClass();
        this.errorMapper = mapper;
        return this;
    }

    public final ComponentBuilder4 setTextureManager(Mapper manager) {
        // Uses the same getClass() null check as buildErrorMapper.
        manager.getClass();
        this.textureManager = manager;
        return this;
    }

    public final ComponentBuilder4 setExposureStream(ConstantSubscription stream) {
        // There is no immediate null check here; a null stream is only checked in build().
        this.exposureStream = stream;
        return this;
    }

    public final ComponentBuilder4 setFrameMapper(FrameMapperFunction handle) {
        // There is no immediate null check here; a null mapper is only checked in build().
        this.frameMapper = handle;
        return this;
    }

    public final ComponentBuilder4 setRenderMapper(Function3 module) {
        module.getClass();
        this.renderMapper = module;
        return this;
    }
}
