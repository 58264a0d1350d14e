/*
 * Static builders for the optional parts that attach to a camera component: the explorer hint,
 * lens button, touch handling, debug overlay, tools-bar insets and lens loading overlays. Each
 * builder null-checks its reference inputs, then checks a view stub id in LayoutConfiguration,
 * boolean flags, or an OverlayMode. If the piece is not configured, it returns a fallback instead
 * of a real provider. Most real providers wrap a built view piece in a CameraAttachableBuilder,
 * together with the Disposable of a freshly started "AttachToCameraActivation" activation. The
 * apply and combine helpers let lambdas call Function3 and BinaryMapper objects: they reject a
 * null function and cast its result.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.Resources;

import app.media.picker.DrawableResources;

public abstract class CameraComponentFactory {
    /**
     * Builds the explorer hint only when explorerHintViewStubIdRes is set; otherwise it returns a
     * tagged NoOpProvider. parentComponent is not null-checked and is used only on the stub path,
     * where it fills both the component and the parent slot of the hint builder.
     */
    public static final TaggedBuilder attachExplorerHintToCamera(CameraKitComponent parentComponent, Observable2 viewGroupProvider, Observable2 cameraScreenZones, LayoutConfiguration layoutConfiguration, SubscriptionSource explorerHideSignalProvider, Capability cameraExplorerUseCase) {
        ValueProvider2 provider;

        NullChecks2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
        NullChecks2.checkNotNullParameter(cameraScreenZones, "cameraScreenZones");
        NullChecks2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
        NullChecks2.checkNotNullParameter(explorerHideSignalProvider, "explorerHideSignalProvider");
        NullChecks2.checkNotNullParameter(cameraExplorerUseCase, "cameraExplorerUseCase");
        Logger2.logger.debug("LOOK:CameraComponent.Module#attachExplorerHintToCamera#provide");

        Number layoutConfigurationViewStubIdRes = layoutConfiguration.explorerHintViewStubIdRes;
        if (layoutConfigurationViewStubIdRes != null) {
            int intValue = layoutConfigurationViewStubIdRes.intValue();

            ExplorerHintBuilder explorerHintBuilder = new ExplorerHintBuilder();

            explorerHintBuilder.parentComponent = parentComponent;
            explorerHintBuilder.component = parentComponent;
            // Default event source: a single EventConsumer.INSTANCE value.
            explorerHintBuilder.events = Observable2.just(EventConsumer.INSTANCE);
            EmptyCompletable onDismissAction = EmptyCompletable.INSTANCE;
            explorerHintBuilder.dismissAction = onDismissAction;

            explorerHintBuilder.margins = Observable2.just(Margins.ZERO);


            Function3 mapper = FailingFunction.INSTANCE;
            // Replaces the fixed zero margins assigned above. Only ScreenZone emissions pass
            // ofType, and each one is mapped to Margins by mapper through applyCameraStateMapper.
            explorerHintBuilder.margins = cameraScreenZones
                    .ofType(ScreenZone.class)
                    .map((it) -> applyCameraStateMapper(mapper, it));

            explorerHintBuilder.dismissAction = onDismissAction;

            // The hint's view is looked up in the view group stream by the stub id. The built
            // attachable is then paired with cameraExplorerUseCase in the state provider.
            ExplorerHintAttachable explorerHintView = explorerHintBuilder.build(ViewRxUtils.observeViews(intValue, viewGroupProvider, null));

            CameraComponentStateProvider cameraComponentStateProvider = new CameraComponentStateProvider(
                    cameraExplorerUseCase,
                    explorerHintView
            );

            // The named activation is started while this method runs, and its Disposable goes to
            // the attachable builder with the state provider.
            provider = new CameraAttachableBuilder(parentComponent, cameraComponentStateProvider,
                    parentComponent.activations().named("AttachToCameraActivation").start());
        } else {
            provider = NoOpProvider.INSTANCE;
        }
        return new TaggedBuilder("CameraComponent.Module#attachExplorerHintToCamera", provider);
    }

    /**
     * Builds the lens button only when suppressLenses, disableOpenLens and showOpenLensButton are
     * all false. For example, false, false, true yields a tagged NoOpProvider. The primitive flags
     * need no null check, and cameraKitComponent is not checked.
     */
    public static final TaggedBuilder lensButtonBuilder(CameraKitComponent cameraKitComponent, Observable2 cameraScreenZones, boolean isOnReplyScreen, Observable2 carouselVisibility, Observable2 lensButtonStub, boolean suppressLenses, boolean showXInButton, boolean disableOpenLens, boolean showOpenLensButton, Observable2 lensButtonOnReplyScreenEnabled, EmptyMarkerB lensStatisticsRepository, UserDataRepository userDataRepository, Observable2 lensButtonHideSignal, HolidayIconRepository lensHolidayIconRepository, Consumer2 lensButtonVisibleConsumer, Observable3 alwaysOnCarouselEnabled, ServiceCallback miniCarouselConfigurationProvider) {
        ValueProvider2 provider;

        NullChecks2.checkNotNullParameter(cameraScreenZones, "cameraScreenZones");
        NullChecks2.checkNotNullParameter(carouselVisibility, "carouselVisibility");
        NullChecks2.checkNotNullParameter(lensButtonStub, "lensButtonStub");
        NullChecks2.checkNotNullParameter(lensButtonOnReplyScreenEnabled, "lensButtonOnReplyScreenEnabled");
        NullChecks2.checkNotNullParameter(lensStatisticsRepository, "lensStatisticsRepository");
        NullChecks2.checkNotNullParameter(userDataRepository, "userDataRepository");
        NullChecks2.checkNotNullParameter(lensButtonHideSignal, "lensButtonHideSignal");
        NullChecks2.checkNotNullParameter(lensHolidayIconRepository, "lensHolidayIconRepository");
        NullChecks2.checkNotNullParameter(lensButtonVisibleConsumer, "lensButtonVisibleConsumer");
        NullChecks2.checkNotNullParameter(alwaysOnCarouselEnabled, "alwaysOnCarouselEnabled");
        NullChecks2.checkNotNullParameter(miniCarouselConfigurationProvider, "miniCarouselConfigurationProvider");

        Logger2.logger.debug("LOOK:CameraComponent.Module#lensButtonBuilder#provide");
        if (!suppressLenses && !disableOpenLens && !showOpenLensButton) {
            // One delegate factory serves both branches below; only the wrapper class and the
            // visibility condition differ.
            LensButtonComponentFactory delegate = new LensButtonComponentFactory(cameraKitComponent, cameraScreenZones, carouselVisibility, lensButtonHideSignal, lensStatisticsRepository, isOnReplyScreen, lensButtonStub, userDataRepository, lensButtonVisibleConsumer, lensHolidayIconRepository);

            Function3 carouselEnabledMapper = LensButtonMappers.INSTANCE;

            // Each always-on-carousel value is mapped to a Boolean, and consecutive repeats are
            // dropped, so true, true, false becomes true, false.
            Observable2 a = alwaysOnCarouselEnabled.mapValues(it -> applyBooleanMapper(carouselEnabledMapper, it)).distinctUntilChanged();
            // With showXInButton, the button's condition combines reply-screen enablement with the
            // carousel flag. Otherwise it combines the carousel flag with mini carousel
            // visibility.
            if (showXInButton) {
                BinaryMapper replyMapper = ReplyLensMappers.INSTANCE;
                provider = new ConditionalProvider(
                        new ConsumerAdapter(new LensButtonFactoryHolder(delegate)),
                        Observable2.combineLatest(
                                lensButtonOnReplyScreenEnabled, a,
                                (first, second) -> combineToBoolean(replyMapper, first, second)
                        )
                );
            } else {
                // get() is called once, and its result must be an Observable3. The same provider
                // also backs MiniCarouselMapper, which turns each emitted view info into a Single
                // that switchMapSingle flattens into a stream.
                Observable3 viewInfo = (Observable3) miniCarouselConfigurationProvider.get();
                Function3 mapper = new MiniCarouselMapper(miniCarouselConfigurationProvider);
                Observable2 switchedVisible = viewInfo.switchMapSingle(it -> applyViewMapper(mapper, it));

                BinaryMapper booleanMapper = MiniCarouselMappers.INSTANCE;
                Observable2 obs = Observable2.combineLatest(a, switchedVisible, (first, second) -> combineToBooleanFlag(booleanMapper, first, second));

                provider = new ConditionalProvider(
                        new ConsumerAdapter(new LensButtonFactoryWrapper(delegate)),
                        obs
                );
            }
        } else {
            provider = NoOpProvider.INSTANCE;
        }

        return new TaggedBuilder("CameraComponent.Module#lensButtonBuilder", provider);
    }

    /**
     * Builds touch handling only when touchViewStubIdRes is set. The result is a composite of two
     * providers, or a tagged NoOpProvider when the id is absent.
     */
    public static final TaggedBuilder touchBuilder(CameraKitComponent parentComponent, LayoutConfiguration layoutConfiguration, Observable2 cameraScreenZones, Observable2 viewGroupProvider, Observable2 viewToDispatchTouchEventsTo, Observable2 processTouchesWhen, Observable2 consumeTouchesWhen) {
        ValueProvider2 provider;

        NullChecks2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
        NullChecks2.checkNotNullParameter(cameraScreenZones, "cameraScreenZones");
        NullChecks2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
        NullChecks2.checkNotNullParameter(viewToDispatchTouchEventsTo, "viewToDispatchTouchEventsTo");
        NullChecks2.checkNotNullParameter(processTouchesWhen, "processTouchesWhen");
        NullChecks2.checkNotNullParameter(consumeTouchesWhen, "consumeTouchesWhen");
        Logger2.logger.debug("LOOK:CameraComponent.Module#touchBuilder#provide");

        Number layoutConfigurationTopLeftViewId = layoutConfiguration.touchViewStubIdRes;

        if (layoutConfigurationTopLeftViewId != null) {
            int intValue = layoutConfigurationTopLeftViewId.intValue();

            ConfigComponent configComponent = ConfigFactory.createConfig(parentComponent);
            ZoneObservable observable = ZoneUtils.touchZones(cameraScreenZones);
            // createConfig must return a ConfigComponentBuilder, or this cast throws
            // ClassCastException before any field is set.
            ConfigComponentBuilder configComponentBuilder = (ConfigComponentBuilder) configComponent;
            configComponentBuilder.touchZones = observable;
            configComponentBuilder.processTouchesWhen = processTouchesWhen;
            configComponentBuilder.consumeTouchesWhen = consumeTouchesWhen;

            ConfigComponent configComponent1 = configComponentBuilder.build(ViewRxUtils.observeViews(intValue, viewGroupProvider, null), viewToDispatchTouchEventsTo);

            // The touch source is wrapped in a LazyValue inside one TouchSourceHolder. Both
            // delegates below share that holder, so the attachable and the touch consumer use the
            // same instance.
            TouchSource touchSource = new TouchSource(configComponent1);
            LazyValue lazyValue = new LazyValue(touchSource, null);
            TouchSourceHolder touchSourceHolder = new TouchSourceHolder(lazyValue);

            CameraAttachableBuilder cameraAttachableBuilder = new CameraAttachableBuilder(parentComponent,
                    touchSourceHolder, parentComponent.activations().named("AttachToCameraActivation").start());


            ValueProvider2[] delegates = new ValueProvider2[]{
                    cameraAttachableBuilder,
                    new ConditionalProvider(
                            new ConsumerAdapter(new TouchConsumerWrapper(touchSourceHolder)),
                            processTouchesWhen
                    )
            };

            // The composite holds the attachable first and the conditional touch consumer second.
            provider = new CompositeProvider(ArrayUtilsKt2.asList(delegates));
        } else {
            provider = NoOpProvider.INSTANCE;
        }
        return new TaggedBuilder("CameraComponent.Module#touchBuilder", provider);
    }

    /**
     * The overlay is built whenever debugViewStubIdRes is set, whatever displayDebugInfo is; the
     * flag is only boxed and handed to the overlay.
     */
    public static final TaggedBuilder debugBuilder(CameraKitComponent parentComponent, LayoutConfiguration layoutConfiguration, Observable2 viewGroupProvider, Observable2 cameraAverageFps, LensAdjustmentsRepository lensRepository, FrameCallback lensContentInfoProvider, Observable2 cameraScreenZones, boolean displayDebugInfo, Observable2 applyDelay) {
        ValueProvider2 provider;
        NullChecks2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
        NullChecks2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
        NullChecks2.checkNotNullParameter(cameraAverageFps, "cameraAverageFps");
        NullChecks2.checkNotNullParameter(lensRepository, "lensRepository");
        NullChecks2.checkNotNullParameter(lensContentInfoProvider, "lensContentInfoProvider");
        NullChecks2.checkNotNullParameter(cameraScreenZones, "cameraScreenZones");
        NullChecks2.checkNotNullParameter(applyDelay, "applyDelay");

        Logger2.logger.debug("LOOK:CameraComponent.Module#debugBuilder#provide");
        Number layoutConfigurationTopLeftViewId = layoutConfiguration.debugViewStubIdRes;

        if (layoutConfigurationTopLeftViewId != null) {
            int intValue = layoutConfigurationTopLeftViewId.intValue();

            // Starts from the component's default overlay options, then overrides the data sources
            // and margins.
            DebugOverlayBuilder debugOverlayBuilder = DefaultOptions.buildDefaultOptions(parentComponent);
            debugOverlayBuilder.averageFps = cameraAverageFps;
            debugOverlayBuilder.lensRepository = lensRepository;
            debugOverlayBuilder.lensContentInfoProvider = lensContentInfoProvider;

            Observable2 cameraZones = ZoneUtils.screenZones(cameraScreenZones);
            Function3 mapper = TimeZeroFunction.INSTANCE;

            // Margins come from the screen-zone stream, each value mapped by TimeZeroFunction
            // through applyDebugMapper.
            debugOverlayBuilder.margins = cameraZones.map((obj) -> applyDebugMapper(mapper, obj));

            debugOverlayBuilder.displayDebugInfo = (Boolean) displayDebugInfo;
            debugOverlayBuilder.applyDelay = applyDelay;

            DebugOverlayBuilder debugOverlay = debugOverlayBuilder.build(ViewRxUtils.observeViews(intValue, viewGroupProvider, null));

            Disposable disposable = parentComponent.activations().named("AttachToCameraActivation").start();

            provider = new CameraAttachableBuilder(parentComponent, debugOverlay, disposable);

        } else {
            provider = NoOpProvider.INSTANCE;
        }

        return new TaggedBuilder("CameraComponent.Module#debugBuilder", provider);
    }

    /**
     * Adapter for lambda use: rejects a null function, then casts its result to Margins; any other
     * result type throws ClassCastException. The other apply and combine helpers below follow the
     * same pattern with their own result types.
     */
    public static final Margins applyCameraStateMapper(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        return (Margins) function3.invoke(obj);
    }

    /**
     * Combines the upstream control appearance consumer with the control appearance subject.
     */
    public static final Consumer2 controlAppearanceConsumer(Consumer2 upstreamControlAppearanceConsumer, SerializedFlowable controlAppearanceSubject) {
        NullChecks2.checkNotNullParameter(upstreamControlAppearanceConsumer, "upstreamControlAppearanceConsumer");
        NullChecks2.checkNotNullParameter(controlAppearanceSubject, "controlAppearanceSubject");

        return Consumers.combine(upstreamControlAppearanceConsumer, controlAppearanceSubject::onNext);
    }

    /**
     * Unlike the builders above, this one is not tagged, does not log, and needs no component. It
     * returns a plain NoOpProvider when topLeftViewStubIdRes is null.
     */
    public static ValueProvider2 attachInsetsToLensesToolsBarView(Context context, LayoutConfiguration layoutConfiguration, Observable2 cameraScreenZones, TrackProvider schedulersProvider, Observable2 topLeftViewGroup) {
        ValueProvider2 provider;

        NullChecks2.checkNotNullParameter(context, "context");
        NullChecks2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
        NullChecks2.checkNotNullParameter(cameraScreenZones, "cameraScreenZones");
        NullChecks2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        NullChecks2.checkNotNullParameter(topLeftViewGroup, "topLeftViewGroup");

        Number layoutConfigurationTopLeftViewId = layoutConfiguration.topLeftViewStubIdRes;
        if (layoutConfigurationTopLeftViewId != null) {
            // Only whether the id is present matters; the views come from topLeftViewGroup.
            layoutConfigurationTopLeftViewId.intValue();

            Resources resources = context.getResources();
            // These two pixel sizes are the parameters of InsetsOffsetFunction below.
            int dimens_24 = resources.getDimensionPixelSize(DrawableResources.drawable24);
            int dimens_23 = resources.getDimensionPixelSize(DrawableResources.drawable23);

            ZoneObservable screenZones = ZoneUtils.topLeftZones(cameraScreenZones);

            // BaseMessageD emissions are shared through publish and refCount, so zoneSizes and
            // zoneInsets below read the same upstream stream.
            ZoneStream zoneStream = cameraScreenZones.ofType(BaseMessageD.class).publish().refCount();

            Observable zoneSizes = ZoneUtils.zoneSizes(zoneStream);
            BinaryMapper sumMapper = IntegerSumFunction.INSTANCE;
            // Top-left zones and zone sizes are paired through combineToInteger, which requires
            // IntegerSumFunction to return an Integer.
            Observable2 zoneMarginObservable = Observable2.combineLatest(screenZones, zoneSizes, (first, second) -> combineToInteger(sumMapper, first, second));

            // Screen zones, the combined margin values and the zone insets are merged into one
            // margin stream.
            Observable2 margins = ZoneUtils.combineInsets(ZoneUtils.screenZones(cameraScreenZones),
                    zoneMarginObservable, ZoneUtils.zoneInsets(zoneStream));

            Function3 attachable = new InsetsOffsetFunction(dimens_24, dimens_23);

            // Each merged margin value is turned into insets by the offset function built from the
            // two dimensions.
            Observable insets = margins.map((value) -> applyScreenZoneMapper(attachable, value));

            // The track is named after this method, and its result is checked for null before it
            // reaches the view builder.
            Clock qualifiedScheduler = schedulersProvider.createTrack("attachInsetsToLensesToolsBarView");
            NullChecks2.checkNotNullParameter(qualifiedScheduler, "qualifiedScheduler");

            provider = new ViewAttachableBuilder(topLeftViewGroup, insets, qualifiedScheduler);
        } else {
            provider = NoOpProvider.INSTANCE;
        }
        return provider;
    }

    /**
     * Builds the full-screen faded loading overlay. The ABOVE_CAROUSEL mode gets NoOpProvider
     * here, because lensLoadingStateOverlayBuilder handles it. parentComponent is not
     * null-checked.
     */
    public static final ValueProvider2 lensLoadingOverlayBuilder(CameraKitComponent parentComponent, LayoutConfiguration layoutConfiguration, Observable2 viewGroupProvider, Mapper lensDownloadStatusProvider, OverlayMode loadingOverlayConfiguration) {
        ValueProvider2 provider;

        NullChecks2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
        NullChecks2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
        NullChecks2.checkNotNullParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
        NullChecks2.checkNotNullParameter(loadingOverlayConfiguration, "loadingOverlayConfiguration");

        Logger2.logger.debug("LOOK:CameraComponent.Module#lensLoadingOverlayBuilder");

        switch (loadingOverlayConfiguration) {

            case FULL_SCREEN_FADED: {
                Number loadingOverlayViewStubIdRes = layoutConfiguration.loadingOverlayViewStubIdRes;
                if (loadingOverlayViewStubIdRes != null) {
                    int intValue = loadingOverlayViewStubIdRes.intValue();

                    // Overlay state follows the component's observed lens states, each mapped by
                    // OverlayStateMappers through applyOverlayStateMapper.
                    Observable2 lensStates = parentComponent.lenses().observe();
                    Function3 overlayStateMapper = OverlayStateMappers.INSTANCE;
                    Observable overlayStateProvider = lensStates
                            .map((Object obj) -> applyOverlayStateMapper(overlayStateMapper, obj));


                    // The builder is filled with placeholder values and enabled set to FALSE
                    // before build runs.
                    LoadingOverlayBuilder loadingOverlayBuilder = new LoadingOverlayBuilder();

                    loadingOverlayBuilder.component = parentComponent;
                    loadingOverlayBuilder.parentComponent = parentComponent;
                    loadingOverlayBuilder.dismissAction = EmptyCompletable.INSTANCE;

                    loadingOverlayBuilder.downloadStatusProvider = LoadingFade.INSTANCE;
                    loadingOverlayBuilder.overlayState = EmptyCompletable.INSTANCE;
                    loadingOverlayBuilder.enabled = Boolean.FALSE;

                    // The build result must be a LoadingOverlayBuilder for this cast to succeed.
                    LoadingOverlayBuilder loadingOverlay = (LoadingOverlayBuilder) loadingOverlayBuilder.build(ViewRxUtils.observeViews(
                            intValue,
                            viewGroupProvider,
                            null

                    ));

                    // Once the overlay is built, the real download status and overlay state
                    // providers are set on it and it is enabled.
                    loadingOverlay.downloadStatusProvider = lensDownloadStatusProvider;
                    loadingOverlay.overlayState = overlayStateProvider;
                    loadingOverlay.enabled = Boolean.TRUE;

                    provider = new CameraAttachableBuilder(parentComponent,
                            loadingOverlay, parentComponent.activations()
                            .named("AttachToCameraActivation").start());

                } else {
                    provider = NoOpProvider.INSTANCE;
                }
                break;
            }

            case ABOVE_CAROUSEL: {
                provider = NoOpProvider.INSTANCE;
                break;
            }

            // Any OverlayMode other than the two handled here throws IllegalEventException.
            default: {
                throw new IllegalEventException();
            }

        }

        return provider;
    }

    /**
     * Used by the tools-bar insets builder; the mapper must return an Integer.
     */
    public static final Integer combineToInteger(BinaryMapper binaryMapper, Object obj, Object obj2) {
        NullChecks2.checkNotNullParameter(binaryMapper, "$tmp0");
        return (Integer) binaryMapper.map(obj, obj2);
    }

    public static final Margins applyScreenZoneMapper(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        return (Margins) function3.invoke(obj);
    }

    /**
     * Used in the lens button's showXInButton branch to combine reply-screen enablement with the
     * carousel flag.
     */
    public static final Boolean combineToBoolean(BinaryMapper binaryMapper, Object obj, Object obj2) {
        NullChecks2.checkNotNullParameter(binaryMapper, "$tmp0");
        return (Boolean) binaryMapper.map(obj, obj2);
    }

    public static final Margins applyDebugMapper(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        return (Margins) function3.invoke(obj);
    }

    /**
     * Used in the mini carousel branch to combine the carousel flag with switched visibility.
     */
    public static final Boolean combineToBooleanFlag(BinaryMapper binaryMapper, Object obj, Object obj2) {
        NullChecks2.checkNotNullParameter(binaryMapper, "$tmp0");
        return (Boolean) binaryMapper.map(obj, obj2);
    }

    /**
     * Maps each alwaysOnCarouselEnabled value to the lens button's Boolean flag.
     */
    public static final Boolean applyBooleanMapper(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        return (Boolean) function3.invoke(obj);
    }

    /**
     * Feeds switchMapSingle, so the mapper must return a Single for each view info.
     */
    public static final Single applyViewMapper(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        return (Single) function3.invoke(obj);
    }

    /**
     * Turns lens states into overlay state for the full-screen overlay.
     */
    public static final AbstractBase4 applyOverlayStateMapper(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        return (AbstractBase4) function3.invoke(obj);
    }

    /**
     * Turns lens states into download state for the above-carousel overlay.
     */
    public static final AbstractBase4 applyDownloadStateMapper(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        return (AbstractBase4) function3.invoke(obj);
    }

    /**
     * Counterpart of lensLoadingOverlayBuilder that returns a Function3. With ABOVE_CAROUSEL and a
     * stub id, it returns a LoadingStateOverlay around a builder. With FULL_SCREEN_FADED, or
     * ABOVE_CAROUSEL with no stub id, it returns Function1Registry.function1Marker.
     */
    public static Function3 lensLoadingStateOverlayBuilder(CameraKitComponent parentComponent, LayoutConfiguration layoutConfiguration, Mapper lensDownloadStatusProvider, OverlayMode loadingOverlayConfiguration) {
        Function3 dummyBuilder;

        NullChecks2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
        NullChecks2.checkNotNullParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
        NullChecks2.checkNotNullParameter(loadingOverlayConfiguration, "loadingOverlayConfiguration");

        Logger2.logger.debug("LOOK:CameraComponent.Module#lensLoadingStateOverlayBuilder");

        switch (loadingOverlayConfiguration) {

            case ABOVE_CAROUSEL: {
                Number loadingOverlayViewStubIdRes = layoutConfiguration.loadingOverlayViewStubIdRes;
                if (loadingOverlayViewStubIdRes != null) {
                    // Only whether the id is present matters; the id's value is not passed on.
                    loadingOverlayViewStubIdRes.intValue();

                    Observable2 lensStates = parentComponent.lenses().observe();
                    Function3 downloadStateMapper = DownloadStateMappers.INSTANCE;
                    Observable overlayStateProvider = lensStates
                            .map((Object obj) -> applyDownloadStateMapper(downloadStateMapper, obj));


                    LoadingOverlayBuilder loadingOverlayBuilder = new LoadingOverlayBuilder();

                    loadingOverlayBuilder.component = parentComponent;
                    loadingOverlayBuilder.parentComponent = parentComponent;
                    loadingOverlayBuilder.dismissAction = EmptyCompletable.INSTANCE;

                    // Unlike the full-screen path, build is not called here, enabled stays FALSE,
                    // and the placeholders are replaced directly on the builder.
                    loadingOverlayBuilder.downloadStatusProvider = LoadingFade.INSTANCE;
                    loadingOverlayBuilder.overlayState = EmptyCompletable.INSTANCE;
                    loadingOverlayBuilder.enabled = Boolean.FALSE;


                    loadingOverlayBuilder.downloadStatusProvider = lensDownloadStatusProvider;
                    loadingOverlayBuilder.overlayState = overlayStateProvider;

                    dummyBuilder = new LoadingStateOverlay(loadingOverlayBuilder);
                    break;
                }
                // Without a view stub this falls through to the full screen case.
            }

            case FULL_SCREEN_FADED: {
                // The registry is verified before its marker is read and returned.
                Function1Registry.verifyFunction1();
                dummyBuilder = Function1Registry.function1Marker;
                break;
            }

            default: {
                throw new IllegalEventException();
            }

        }

        return dummyBuilder;
    }

}
