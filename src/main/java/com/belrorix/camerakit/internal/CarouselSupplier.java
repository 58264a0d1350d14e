/*
 * Provider that builds one carousel-related object per get call, choosing the recipe by the
 * integer id fixed at construction. Each recipe reads its inputs from the CameraSessionController
 * and, in most cases, from the carousel dependencies of its parent. Several recipes pull other
 * providers held by the controller, such as carouselUseCase, callsiteSchedulersProvider and
 * carouselViewEvents, so the objects are wired together through the controller rather than through
 * this class. A typical recipe null-checks every input, logs a trace tag, creates a named
 * scheduler track from the TrackProvider and then builds its result. An id outside 0 to 14 throws
 * AssertionError.
 */
package com.belrorix.camerakit.internal;

public final class CarouselSupplier implements InstanceProvider {
    /**
     * Source of every input; most recipes cast its parent to CarouselParentComponent, so a parent
     * of another type throws ClassCastException there.
     */
    public final CameraSessionController controller;
    /**
     * Selects the recipe in get and is final, so one supplier instance always yields the same kind
     * of object.
     */
    public final int id;

    public CarouselSupplier(CameraSessionController cameraSessionController, int i) {
        this.controller = cameraSessionController;
        this.id = i;
    }

    /**
     * Nothing is cached here: each call builds a new object, so any sharing depends on how the
     * controller wraps this provider.
     */
    @Override
    public final Object get() {
        switch (this.id) {
            // Builds the carousel use case, choosing between two variants, and then wraps the
            // chosen one with analytics.
            case 0: {
                CameraSessionController session = this.controller;
                // Unboxing to boolean throws NullPointerException if this provider returns null.
                boolean scheduleUseCaseEnabled = (Boolean) session.scheduleUseCaseEnabled.get();
                boolean isFrontCamera = session.isFrontCamera;
                boolean isBackCamera = session.isBackCamera;
                CarouselDependencies carouselDependencies = ((CarouselParentComponent) session.parent).carouselDependencies;
                LensAdjustmentsRepository lensRepository = carouselDependencies.lensRepository;
                EventStream cameraLifecycle = carouselDependencies.cameraLifecycle;
                EventStream lensCore = carouselDependencies.lensCore;
                AnalyticsEventHandler analyticsEventHandler = carouselDependencies.analyticsEventHandler;
                EventStream cameraAverageFps = session.cameraAverageFps;
                EventStream lensesListTransformer = session.lensesListTransformer;
                EventStream arCoreAvailability = session.arCoreAvailability;
                ConfigurationRepository configurationRepository = carouselDependencies.configurationRepository;
                CarouselCustomActionRepository carouselCustomActionRepository = session.carouselCustomActionRepository;
                SingleStream alwaysOnCarouselEnabled = session.alwaysOnCarouselEnabled;
                SingleStream switchScheduleOnCameraFlipModeSource = session.switchScheduleOnCameraFlipModeSource;
                TrackProvider trackProvider = (TrackProvider) session.callsiteSchedulersProvider.get();
                boolean supportFlipWithAllCarouselLenses = session.supportFlipWithAllCarouselLenses;
                // These checks throw before any object is built, so a missing dependency fails
                // here rather than later inside the use case.
                NullChecks.checkNotNullParameter(lensRepository, "lensRepository");
                NullChecks.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                NullChecks.checkNotNullParameter(lensCore, "lensCore");
                NullChecks.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                NullChecks.checkNotNullParameter(cameraAverageFps, "cameraAverageFps");
                NullChecks.checkNotNullParameter(lensesListTransformer, "lensesListTransformer");
                NullChecks.checkNotNullParameter(arCoreAvailability, "arCoreAvailability");
                NullChecks.checkNotNullParameter(configurationRepository, "configurationRepository");
                NullChecks.checkNotNullParameter(carouselCustomActionRepository, "carouselCustomActionRepository");
                NullChecks.checkNotNullParameter(alwaysOnCarouselEnabled, "alwaysOnCarouselEnabled");
                NullChecks.checkNotNullParameter(switchScheduleOnCameraFlipModeSource, "switchScheduleOnCameraFlipModeSource");
                NullChecks.checkNotNullParameter(trackProvider, "callsiteSchedulersProvider");
                TraceLogger logger = Tracing.logger;
                logger.log("LOOK:CarouselComponent.Module#carouselUseCase");
                CarouselUseCase carouselUseCase;
                // The camera-flip variant needs the schedule flag on and both camera flags off;
                // for example, flag true with isFrontCamera false and isBackCamera false picks it,
                // while isFrontCamera true falls to the default whatever the flag says.
                if (scheduleUseCaseEnabled && !isFrontCamera && !isBackCamera) {
                    logger.log("LOOK:CarouselComponent.Module#carouselUseCase:CameraFlipCarouselUseCase");
                    SchedulerTrack track = trackProvider.createTrack("CameraFlipCarouselUseCase");
                    carouselUseCase = new SchedulerAwareProcessor(lensRepository, cameraLifecycle, lensesListTransformer, carouselCustomActionRepository, switchScheduleOnCameraFlipModeSource, supportFlipWithAllCarouselLenses, track);
                } else {
                    logger.log("LOOK:CarouselComponent.Module#carouselUseCase:DefaultCarouselUseCase");
                    carouselUseCase = new DefaultCarouselUseCase(lensRepository, lensesListTransformer);
                }
                // Whichever variant was chosen is wrapped here, so analytics sit on top of both;
                // isFrontCamera and alwaysOnCarouselEnabled are also passed into the wrapper.
                MetricsPublisherConfig metricsPublisherConfig = MetricsPublisherConfig.INSTANCE;
                // Each component gets its own named track from the same TrackProvider; this name
                // labels the scheduler the analytics wrapper runs on.
                SchedulerTrack analyticsTrack = trackProvider.createTrack("AnalyticsCarouselUseCase");
                return new AnalyticsCarouselUseCase(carouselUseCase, lensCore, analyticsEventHandler, cameraLifecycle, cameraAverageFps, arCoreAvailability, analyticsTrack, isFrontCamera, alwaysOnCarouselEnabled, metricsPublisherConfig);
            }
            // Returns the schedule-switch feature flag as a boxed boolean, read from the
            // configuration on every call, so a changed flag is seen only by later calls.
            case 1: {
                ConfigurationRepository configurationRepository = ((CarouselParentComponent) this.controller.parent).carouselDependencies.configurationRepository;
                NullChecks.checkNotNullParameter(configurationRepository, "configurationRepository");
                Tracing.logger.log("LOOK:CarouselComponent.Module#isScheduleUseCaseEnabled");
                return configurationRepository.read().isEnabled(LensFeatureFlag.CAMERA_CAROUSEL_SWITCH_SCHEDULE);
            }
            // Builds the per-callsite schedulers object, labeled CarouselComponent, from the
            // attributed feature and the base schedulers.
            case 2: {
                CarouselDependencies carouselDependencies = ((CarouselParentComponent) this.controller.parent).carouselDependencies;
                SchedulersProvider schedulersProvider = carouselDependencies.schedulersProvider;
                AttributedFeature attributedFeature = carouselDependencies.attributedFeature;
                NullChecks.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                NullChecks.checkNotNullParameter(attributedFeature, "attributedFeature");
                return CallsiteSchedulersFactory.create(attributedFeature, schedulersProvider, "CarouselComponent");
            }
            // Wraps the carousel view events taken from the controller in a ViewEventsTransformer.
            case 3: {
                CarouselViewEvents carouselViewEvents = (CarouselViewEvents) this.controller.carouselViewEvents.get();
                NullChecks.checkNotNullParameter(carouselViewEvents, "carouselViewEvents");
                return new ViewEventsTransformer(carouselViewEvents);
            }
            // Returns a fresh subject on every call, wrapped by serialized() so that emissions
            // from several threads reach subscribers one at a time.
            case 4:
                return new EventSubject().serialized();
            // Assembles the presenter from the view stream, the use case, both transformers, the
            // initial lens state and the other session inputs; it gets its own
            // DefaultCarouselPresenter track.
            case 5: {
                CameraSessionController session = this.controller;
                EventStream viewViewProvider = (EventStream) session.viewViewProvider.get();
                CarouselUseCase carouselUseCase = (CarouselUseCase) session.carouselUseCase.get();
                StreamTransformer carouselViewEventTransformer = (StreamTransformer) session.carouselViewEventTransformer.get();
                StreamTransformer carouselViewModelTransformer = (StreamTransformer) session.carouselViewModelTransformer.get();
                TrackProvider trackProvider = (TrackProvider) session.callsiteSchedulersProvider.get();
                AnalyticsEventHandler analyticsEventHandler = ((CarouselParentComponent) session.parent).carouselDependencies.analyticsEventHandler;
                LensDownloadStatusProvider lensDownloadStatusProvider = session.lensDownloadStatusProvider;
                boolean carouselEnabled = session.carouselEnabled;
                LensContentDescriptionProvider lensContentDescriptionProvider = session.lensContentDescriptionProvider;
                CombinedStateSource initialOriginalLensStateProvider = (CombinedStateSource) session.initialOriginalLensStateProvider.get();
                Suspender suspender = session.suspender;
                CarouselViewEvents carouselViewEvents = (CarouselViewEvents) session.carouselViewEvents.get();
                NullChecks.checkNotNullParameter(viewViewProvider, "viewViewProvider");
                NullChecks.checkNotNullParameter(carouselUseCase, "carouselUseCase");
                NullChecks.checkNotNullParameter(carouselViewEventTransformer, "carouselViewEventTransformer");
                NullChecks.checkNotNullParameter(carouselViewModelTransformer, "carouselViewModelTransformer");
                NullChecks.checkNotNullParameter(trackProvider, "callsiteSchedulersProvider");
                NullChecks.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                NullChecks.checkNotNullParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
                NullChecks.checkNotNullParameter(lensContentDescriptionProvider, "lensContentDescriptionProvider");
                NullChecks.checkNotNullParameter(initialOriginalLensStateProvider, "initialOriginalLensStateProvider");
                NullChecks.checkNotNullParameter(suspender, "suspender");
                NullChecks.checkNotNullParameter(carouselViewEvents, "carouselViewEvents");
                Tracing.logger.log("LOOK:CarouselComponent.Module#carouselPresenter");
                SchedulerTrack track = trackProvider.createTrack("DefaultCarouselPresenter");
                // The view events reach the presenter through a ViewEventsAdapter rather than
                // being passed directly.
                ViewEventsAdapter viewEventsAdapter = new ViewEventsAdapter(carouselViewEvents);
                return new CarouselPresenter(viewViewProvider, carouselUseCase, carouselViewEventTransformer, carouselViewModelTransformer, initialOriginalLensStateProvider, track, analyticsEventHandler, lensDownloadStatusProvider, carouselEnabled, lensContentDescriptionProvider, suspender, viewEventsAdapter);
            }
            // Builds the view stream in layers: subscribe with a ConfigHolder on the track, trace
            // and attribute it, apply the session's viewTransformer, trace and attribute again,
            // then transform with mainSchedulerLens on the track's scheduler.
            case 6: {
                CameraSessionController session = this.controller;
                EventStream view = (EventStream) session.inflatedViewProvider.get();
                TrackProvider trackProvider = (TrackProvider) session.callsiteSchedulersProvider.get();
                AttributedFeature attributedFeature = ((CarouselParentComponent) session.parent).carouselDependencies.attributedFeature;
                StreamTransformer viewTransformer = session.viewTransformer;
                NullChecks.checkNotNullParameter(view, "view");
                NullChecks.checkNotNullParameter(trackProvider, "callsiteSchedulersProvider");
                NullChecks.checkNotNullParameter(attributedFeature, "attributedFeature");
                NullChecks.checkNotNullParameter(viewTransformer, "viewTransformer");
                // The track name attachToViewStub is the same one id 7 uses.
                SchedulerTrack track = trackProvider.createTrack("attachToViewStub");
                // The first trace tag wraps the raw subscribed view and the second wraps the
                // output of viewTransformer, so the two tags measure the stages separately.
                return AttributionOperators.observeAttributed(TraceOperators.traceFlowableMapped(AttributionOperators.observeAttributed(TraceOperators.traceFlowableMapped(SubscribeHelper.subscribeConsumer(view, new ConfigHolder(track)), "LOOK:CarouselComponent#viewProvider"), attributedFeature).transform(viewTransformer), "LOOK:CarouselComponent#viewProvider#withTransformer"), attributedFeature).transform(ViewRxUtils.mainSchedulerLens(track.scheduler()));
            }
            // Inflates CarouselView from the configured layout id into the view stub through the
            // async inflater factory and composes the result onto viewProvider.
            case 7: {
                CameraSessionController session = this.controller;
                EventStream viewStub = session.viewStub;
                EventStream viewProvider = session.viewProvider;
                LayoutConfiguration layoutConfiguration = session.layoutConfiguration;
                TrackProvider trackProvider = (TrackProvider) session.callsiteSchedulersProvider.get();
                ExtensionRegistryProvider asyncLayoutInflaterFactory = ((CarouselParentComponent) session.parent).asyncLayoutInflaterFactory;
                NullChecks.checkNotNullParameter(viewStub, "viewStub");
                NullChecks.checkNotNullParameter(viewProvider, "viewProvider");
                NullChecks.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                NullChecks.checkNotNullParameter(trackProvider, "callsiteSchedulersProvider");
                NullChecks.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
                SchedulerTrack track = trackProvider.createTrack("attachToViewStub");
                int layoutId = layoutConfiguration.layoutId;
                Class<CarouselView> viewClass = CarouselView.class;
                // The scheduler given to the inflate request and the one given to
                // mainSchedulerLens both come from the same track.
                SchedulerHandle scheduler = track.scheduler();
                return viewProvider.compose(viewStub.transform(new ViewStubInflateRequest(layoutId, viewClass, true, asyncLayoutInflaterFactory, scheduler, true, true, false))).transform(ViewRxUtils.mainSchedulerLens(track.scheduler()));
            }
            // Returns a transformer that runs the visible-and-selected lenses consumer on its own
            // named track.
            case 8: {
                CameraSessionController session = this.controller;
                TrackProvider trackProvider = (TrackProvider) session.callsiteSchedulersProvider.get();
                VisibleLensesConsumer visibleAndSelectedLensesConsumer = session.visibleAndSelectedLensesConsumer;
                NullChecks.checkNotNullParameter(trackProvider, "callsiteSchedulersProvider");
                NullChecks.checkNotNullParameter(visibleAndSelectedLensesConsumer, "visibleAndSelectedLensesConsumer");
                SchedulerTrack track = trackProvider.createTrack("NotifyCarouselVisibleItemsChangeViewEventTransformer");
                return new SchedulingTransformer(track, visibleAndSelectedLensesConsumer);
            }
            // Delegates to CarouselStateFactory with about twenty session values; many share types
            // such as EventStream and Boolean, so the argument order must match the factory's
            // parameter order exactly, or values are silently swapped.
            case 9: {
                CameraSessionController session = this.controller;
                return CarouselStateFactory.createCarouselTransformer(((CarouselParentComponent) session.parent).carouselDependencies.context, (CarouselUseCase) session.carouselUseCase.get(), session.carouselVisibleOnLaunch, (Boolean) session.isCarouselLeftEnabled.get(), (Boolean) session.isCarouselRightEnabled.get(),
                        (EventStream) session.lensSelectedEvents.get(), (EventStream) session.lensRemovedEvents.get(), ((CarouselParentComponent) session.parent).carouselDependencies.cameraLifecycle, session.lensItemsFlow, session.carouselSnapshotFlow, session.carouselSelectionFlow, session.carouselEnabled, session.lensPreviewFlow, session.lensBadgeFlow, session.lensCountFlow, session.alwaysOnCarouselEnabled,
                        (TrackProvider) session.callsiteSchedulersProvider.get(), session.stateChangeObserver, (CombinedStateSource) session.initialOriginalLensStateProvider.get(), session.trackingLensesProvider);
            }
            // Left-side carousel support flag, read from the configuration on every call like id
            // 1.
            case 10: {
                ConfigurationRepository configurationRepository = ((CarouselParentComponent) this.controller.parent).carouselDependencies.configurationRepository;
                NullChecks.checkNotNullParameter(configurationRepository, "configurationRepository");
                Tracing.logger.log("LOOK:CarouselComponent.Module#isCarouselLeftSideEnabled");
                return configurationRepository.read().isEnabled(LensFeatureFlag.CAMERA_LEFT_CAROUSEL_SUPPORT);
            }
            // Leaves the fake-items decision to CarouselStateFactory, based on the configuration,
            // both camera flags and fakeItemsSupported.
            case 11: {
                CameraSessionController session = this.controller;
                return CarouselStateFactory.isFakeItemsEnabled(((CarouselParentComponent) session.parent).carouselDependencies.configurationRepository, session.isFrontCamera, session.isBackCamera, session.fakeItemsSupported);
            }
            // Unlike ids 1 and 10, this read passes UnitSingleton.INSTANCE, as id 13 does.
            case 12: {
                ConfigurationRepository configurationRepository = ((CarouselParentComponent) this.controller.parent).carouselDependencies.configurationRepository;
                NullChecks.checkNotNullParameter(configurationRepository, "configurationRepository");
                Tracing.logger.log("LOOK:CarouselComponent.Module#showBlueBadges");
                return configurationRepository.read(UnitSingleton.INSTANCE).isEnabled(LensFeatureFlag.CAMERA_LENS_BLUE_BADGES);
            }
            // Item debug overlay flag, read the same way as id 12.
            case 13: {
                ConfigurationRepository configurationRepository = ((CarouselParentComponent) this.controller.parent).carouselDependencies.configurationRepository;
                NullChecks.checkNotNullParameter(configurationRepository, "configurationRepository");
                Tracing.logger.log("LOOK:CarouselComponent.Module#showItemDebugOverlay");
                return configurationRepository.read(UnitSingleton.INSTANCE).isEnabled(LensFeatureFlag.CAMERA_CAROUSEL_ITEM_DEBUG_OVERLAY);
            }
            // Builds the provider of the original lens state from both camera flags, the original
            // lens flow, the state change observer and the context.
            case 14: {
                CameraSessionController session = this.controller;
                return CarouselStateFactory.createOriginalLensStateProvider(session.isFrontCamera, session.isBackCamera, session.originalLensFlow, session.stateChangeObserver, ((CarouselParentComponent) session.parent).carouselDependencies.context);
            }
            // Any id outside 0 to 14 fails with the bad id as the message.
            default:
                throw new AssertionError(this.id);
        }
    }
}
