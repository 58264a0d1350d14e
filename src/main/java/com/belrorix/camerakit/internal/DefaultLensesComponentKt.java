/*
 * Assembles the lens camera pieces from injected dependencies: lens core streams, the image
 * processor, carousel state, session components and the final camera component. Factories that
 * return streams either wrap a value the caller supplied with just(...) or derive one from
 * providers, and a supplied value bypasses the providers entirely. Cleanup goes through the
 * CompositeDisposable passed as disposeOnClose, which collects extension registrations, widget
 * consumer handlers, the lens processor holder and the carousel state reset, so disposing it tears
 * these down together. Many of the later static methods are the bodies of lambdas built by the
 * factories; they check the captured argument, then cast a mapper's result, forward a value or
 * drive an emitter.
 */
package com.belrorix.camerakit.internal;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensUriDataHandler;
import com.belrorix.camerakit.lenses.ViewLayoutModifier;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import dsl.LensActivator2;
import dsl.LensProcessor;
import dsl.LensRenderer;
import dsl.MediaPickerConfiguration;

/**
 * Only static methods live here, and the abstract modifier keeps the class from being instantiated
 * with new.
 */
public abstract class DefaultLensesComponentKt {

   /**
    * The returned consumer forwards each received value through emitDownloadPriority; anything
    * that is not a DownloadPriority fails the cast with ClassCastException before reaching the
    * subject.
    */
   public static final Consumer createDownloadPriorityConsumer(SerializedFlowable downloadPrioritySubject) {
      Intrinsics.checkNotNullParameter(downloadPrioritySubject, "downloadPrioritySubject");
      return value -> emitDownloadPriority(downloadPrioritySubject, (DownloadPriority) value);
   }

   /**
    * Installed by createCoreComponent through a method reference as the session builder's default
    * handler, so CameraSessionFactory.create runs when the builder calls it, not when the
    * reference is created.
    */
   public static final CaptureSession createDefaultCaptureSession() {
      return CameraSessionFactory.create();
   }

   public static final Observable2 mapCameraLifecycle(Observable2 cameraLifecycle) {
      Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
      Function1 mapper = ViewMappers.mapper;
      // Each lifecycle value is mapped by ViewMappers.mapper into a source through
      // toLifecycleSource, and switchMap moves to that source as new lifecycle values arrive.
      return cameraLifecycle.switchMap(value -> toLifecycleSource(mapper, value));
   }

   public static final Observable2 createLensCoreObservable(
      DelegateProvider lensCoreWithImageProcessor,
      ObservableTransformer lensCoreObservableTransformer,
      LensProcessorHolder lensAdjustmentsComponent,
      ChannelOwner lensAdjustments
   ) {
      Intrinsics.checkNotNullParameter(lensCoreWithImageProcessor, "lensCoreWithImageProcessor");
      Intrinsics.checkNotNullParameter(lensCoreObservableTransformer, "lensCoreObservableTransformer");
      Intrinsics.checkNotNullParameter(lensAdjustmentsComponent, "lensAdjustmentsComponent");
      Observable2 source;
      // A supplied lensAdjustments wins: it becomes a one-value stream and the lens core provider
      // is not read at all.
      if (lensAdjustments != null) {
         source = Observable2.just(lensAdjustments);
      } else {
         Observable2 lensCores = (Observable2) lensCoreWithImageProcessor.get();
         Function1 mapper = ChannelOwnerMappers.mapper;
         // Without an explicit owner, every lens core emitted by the provider is mapped to a
         // ChannelOwner via ChannelOwnerMappers.mapper.
         source = lensCores.map(value -> toChannelOwner(mapper, value));
      }

      // The caller's transformer runs before the adjustments transformer taken from the holder, so
      // the adjustments stage receives already transformed items; swapping the two compose calls
      // changes what each stage sees.
      return source.compose(lensCoreObservableTransformer)
         .compose((LensAdjustmentsTransformer) lensAdjustmentsComponent.adjustmentsTransformer.get());
   }

   public static final Observable2 createImageProcessorObservable(
      DelegateProvider lensCoreWithImageProcessor,
      DelegateProvider internalLensCore,
      EventSink businessMetricEventReporter,
      EventSink operationalMetricEventReporter,
      ImageProcessor imageProcessor,
      EventSink thirdMetricEventReporter
   ) {
      Intrinsics.checkNotNullParameter(lensCoreWithImageProcessor, "lensCoreWithImageProcessor");
      Intrinsics.checkNotNullParameter(internalLensCore, "internalLensCore");
      Intrinsics.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
      Intrinsics.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
      Observable2 result = null;
      // A caller-supplied processor short-circuits the zip below, and then neither provider is
      // read and no ReporterFunction is created.
      if (imageProcessor != null) {
         result = Observable2.just(imageProcessor);
      }

      if (result == null) {
         Object internal = internalLensCore.get();
         // Both providers must yield non-null streams; a null from either throws at these checks
         // before any zip is built.
         Intrinsics.checkNotNullExpressionValue(internal, "internalLensCore.get()");
         Object withImageProcessor = lensCoreWithImageProcessor.get();
         Intrinsics.checkNotNullExpressionValue(withImageProcessor, "lensCoreWithImageProcessor.get()");
         // zip pairs items positionally from the two streams, and ZipFunction combines each pair.
         Observable2 zipped = Observable2.zip((Observable2) internal, (Observable2) withImageProcessor, ZipFunction.INSTANCE);
         Function1 reporter = new ReporterFunction(businessMetricEventReporter, operationalMetricEventReporter, thirdMetricEventReporter);
         // ReporterFunction, holding all three reporters, turns each combined pair into an
         // ImageProcessor, and the resulting stream is shared among subscribers via
         // share().refCount().
         result = zipped.map(value -> toImageProcessor(reporter, value)).share().refCount();
      }

      return result;
   }

   public static final ProxyComponentBase createLensesComponent(
      Context context,
      ComponentHolder lensesComponent,
      ResultListener analyticsEventHandler,
      Function1 asyncLayoutInflaterFactory,
      HeaderConfig header,
      LensActivator2.Carousel.LensView carouselConfiguration,
      LensRenderer hintsConfiguration,
      LensProcessor loadingOverlayConfiguration,
      MediaPickerConfiguration mediaPickerConfiguration,
      Observable2 compositeView,
      AtomicReference externalOptions,
      CarouselConfigurationProperties internalCarouselConfiguration,
      Observable2 cameraLifecycle,
      LensAdjustmentsRepository mainLensRepository,
      Provider2 lensDownloadStatusProvider,
      FrameCallback lensContentInfoProvider,
      AudioProcessorController defaultLensAudioProcessor,
      Observable2 muteAudioWhen,
      Function1 muteAudioConsumer,
      ObservableProvider2 mediaRepository,
      Extension.Registry registry,
      CompositeDisposable disposeOnClose,
      SchedulersProvider schedulersProvider,
      AttributedFeature attributedFeature,
      EventSink metricEventReporter,
      Map lensesContentDescriptions,
      Function1 carouselBuilderFactory,
      SerializedFlowable carouselWindowPositionSubject
   ) {
      // repository starts as the main repository and is swapped for a wrapped one only when the
      // carousel is visible; the frame mapper and the hints renderer below still receive the
      // unwrapped mainLensRepository.
      LensAdjustmentsRepository repository = mainLensRepository;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
      Intrinsics.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
      Intrinsics.checkNotNullParameter(carouselConfiguration, "carouselConfiguration");
      Intrinsics.checkNotNullParameter(hintsConfiguration, "hintsConfiguration");
      Intrinsics.checkNotNullParameter(loadingOverlayConfiguration, "loadingOverlayConfiguration");
      Intrinsics.checkNotNullParameter(mediaPickerConfiguration, "mediaPickerConfiguration");
      Intrinsics.checkNotNullParameter(compositeView, "compositeView");
      Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
      Intrinsics.checkNotNullParameter(internalCarouselConfiguration, "internalCarouselConfiguration");
      Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
      Intrinsics.checkNotNullParameter(mainLensRepository, "mainLensRepository");
      Intrinsics.checkNotNullParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
      Intrinsics.checkNotNullParameter(lensContentInfoProvider, "lensContentInfoProvider");
      Intrinsics.checkNotNullParameter(defaultLensAudioProcessor, "defaultLensAudioProcessor");
      Intrinsics.checkNotNullParameter(muteAudioWhen, "muteAudioWhen");
      Intrinsics.checkNotNullParameter(muteAudioConsumer, "muteAudioConsumer");
      Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
      Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
      Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
      Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
      Intrinsics.checkNotNullParameter(lensesContentDescriptions, "lensesContentDescriptions");
      Intrinsics.checkNotNullParameter(carouselBuilderFactory, "carouselBuilderFactory");
      Intrinsics.checkNotNullParameter(carouselWindowPositionSubject, "carouselWindowPositionSubject");
      // The cast requires context to be the Application itself; an Activity or any other
      // non-Application context throws ClassCastException here.
      AppInitializer.init((Application) context);
      // Carousel visibility, read once, gates the camera component module, the repository
      // wrapping, the feed and the layout modifier registration below.
      boolean carouselEnabled = carouselConfiguration.isVisible();
      if (carouselEnabled) {
         // With a visible carousel, a camera component module using a logger scoped to the
         // cameraComponent feature is built and its output becomes the current frame source;
         // otherwise the current frame source is left as it was.
         CurrentFrameSourceHolder.setCurrent(
            new CameraComponentModule(
                  schedulersProvider.create(attributedFeature.forComponent("DefaultLensesComponent.Module.cameraComponent"))
               )
               .build()
               .create()
               .getOutput()
         );
      }

      if (carouselEnabled) {
         Consumer itemOptionsConsumer = internalCarouselConfiguration.getItemOptionsConsumer();
         // When an item options consumer is set, the repository is wrapped with a
         // LensListTransformer built from that consumer and a LensDescriptionCollector over
         // lensesContentDescriptions, combined with an empty consumer; without one, only the empty
         // consumer is used.
         repository = RepositoryWrappers.wrap(
            mainLensRepository,
            itemOptionsConsumer != null
               ? ConsumerUtils.combine(new LensListTransformer(itemOptionsConsumer, new LensDescriptionCollector(lensesContentDescriptions)), ConsumerUtils.empty())
               : ConsumerUtils.empty()
         );
      }

      // This logger uses the same feature name as the module above and is shared by the widget
      // consumer handlers and the feed.
      Logger3 logger = schedulersProvider.create(attributedFeature.forComponent("DefaultLensesComponent.Module.cameraComponent"));
      // Core dependencies come from lensesComponent, but the repository is the possibly wrapped
      // one chosen above.
      CameraComponentBuilder components = CameraComponentFactory.create(
            lensesComponent.getAttributedFeature(),
            lensesComponent.getSchedulersProvider(),
            lensesComponent.getContext(),
            repository,
            lensesComponent.getConfigurationRepository(),
            lensesComponent.getLensCore(),
            cameraLifecycle,
            analyticsEventHandler,
            lensesComponent.getLensesRepository()
         )
         .setAsyncLayoutInflaterFactory(asyncLayoutInflaterFactory);
      Function1 mediaListMapper = MediaListStubMapper.INSTANCE;
      // The media list stub is derived from each composite view value through MediaListStubMapper,
      // so it follows the view stream rather than a single view.
      CameraComponentBuilder inflater = components.attachMediaList(compositeView.map(value -> toMediaListViewStub(mediaListMapper, value)))
         .buildHeader(header)
         .setFrameMapper(
            new FrameMapper(lensesComponent, mainLensRepository, lensDownloadStatusProvider, lensContentInfoProvider, metricEventReporter)
         )
         .resetConfig()
         .setRefreshState()
         .createTouchObserver();
      // The default status is set only when the loading overlay is enabled.
      if (loadingOverlayConfiguration.isEnabled()) {
         inflater.setDefaultStatus();
      }

      Map widgetConsumers = internalCarouselConfiguration.getAttachedCarouselWidgetsConsumers();
      if (!widgetConsumers.isEmpty()) {
         // Each consumer becomes its own attachable for its placement, in list order: a placement
         // P mapped to consumers a and b yields two attachables for P. Every ConsumerHandler is
         // added to disposeOnClose, so closing it disposes the handlers.
         for (Map.Entry entry : (Set<Map.Entry>) widgetConsumers.entrySet()) {
            WidgetPlacement placement = (WidgetPlacement) entry.getKey();
            for (Consumer consumer : (List<Consumer>) entry.getValue()) {
               inflater.addViewStubAttachables(placement, (ConsumerSubscription) DisposableUtils.addTo(new ConsumerHandler(logger, consumer), disposeOnClose));
            }
         }
      }

      // The external view stub is attached above the carousel widgets only when both the options
      // and its stub are non-null; a missing one skips the step.
      ExternalViewOptions options = (ExternalViewOptions) externalOptions.get();
      if (options != null) {
         ViewStub viewStub = options.getViewStub();
         if (viewStub != null) {
            inflater.attachAboveCarouselWidgets(viewStub);
         }
      }

      if (carouselEnabled) {
         inflater.setLayoutInflater(carouselBuilderFactory);
         // The feed draws on the composite view stream and the window positions of
         // carouselWindowPositionSubject, logging through the shared logger.
         inflater.buildFeed(new FeedComponent(compositeView, carouselWindowPositionSubject.getWindowPositions(), logger));
         if (registry != null) {
            Closeable closeable;
            try {
               // lets the checked ClassNotFoundException below be caught
               if (false) {
                  throw (ClassNotFoundException) null;
               }
               // The extension is registered under a name derived from ViewLayoutModifier's class
               // reference: the " (Kotlin reflection is not available)" suffix is removed and each
               // '$' becomes '.', so a string such as A$B ends up as A.B.
               closeable = registry.extend(
                  (ViewLayoutModifier) new CameraViewLayoutModifier(inflater, schedulersProvider.create(attributedFeature.forComponent("DefaultLensesComponent.Module.cameraComponent"))),
                  Strings.replace(Strings.replace(ClassReferences.of(ViewLayoutModifier.class).toString(),
                     " (Kotlin reflection is not available)", ""), "$", "."),
                  null
               );
            } catch (ClassNotFoundException e) {
               closeable = NoOpCloseable.INSTANCE;
            } catch (LinkageError e) {
               closeable = NoOpCloseable.INSTANCE;
            }

            // The registration's closeable is adapted to a disposable and added to disposeOnClose,
            // so it is closed along with the component.
            if (closeable != null) {
               DisposableUtils.addTo(DisposableAdapters.toDisposable(closeable), disposeOnClose);
            }
         }
      }

      if (hintsConfiguration.isEnabled()) {
         // The hints renderer is built from the lens component, the main repository, the inflater
         // factory and the lifecycle, and is enabled by the hints view stub derived from each
         // composite view value through HintsStubMapper.
         Renderer renderer = new Renderer(new ProviderBinding(lensesComponent, mainLensRepository, asyncLayoutInflaterFactory, cameraLifecycle));
         hintsConfiguration.getView();
         Function1 hintsMapper = HintsStubMapper.INSTANCE;
         renderer.setEnabledStream(compositeView.map(value -> toHintsViewStub(hintsMapper, value)));
         inflater.addRenderer(renderer);
      }

      if (mediaPickerConfiguration.isEnabled()) {
         // The media repository is initialised together with a one-value stream of false.
         CameraComponentBuilder.initMediaRepository(inflater, mediaRepository, Observable2.just(Boolean.FALSE));
      }

      // Created lazily, the visibility stream reads externalOptions at subscription rather than
      // now, so options set after assembly are still seen.
      CameraComponentStage stage = inflater.setVisibilityState(Observable2.create(emitter -> emitExternalView(externalOptions, emitter)));
      ExternalViewOptions currentOptions = (ExternalViewOptions) externalOptions.get();
      // The exposure stream emits a single boolean that is true when there is no external view:
      // null options or a null view give true, a non-null view gives false.
      return (ProxyComponentBase) stage
         .setExposureStream(Observable2.just((currentOptions != null ? currentOptions.getView() : null) == null))
         .setTextureManager(lensDownloadStatusProvider)
         .setAudioProcessor(defaultLensAudioProcessor)
         .setMuteAudioWhen(muteAudioWhen)
         .setMuteAudioConsumer(muteAudioConsumer)
         .build();
   }

   /**
    * The properties start as false, null and an empty LinkedHashMap, whose iteration follows
    * insertion order; closing disposeOnClose empties that map through clearCarouselState.
    */
   public static final CarouselConfigurationProperties createCarouselState(CompositeDisposable disposeOnClose) {
      Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
      CarouselConfigurationProperties carouselProperties = new CarouselConfigurationProperties(false, null, new LinkedHashMap<>());
      disposeOnClose.add(Disposable2.fromAction(() -> clearCarouselState(carouselProperties)));
      return carouselProperties;
   }

   public static final LensProcessorHolder createLensCoreComponent(
      ComponentHolder lensesComponent, AbstractSessionBase2 lensComponent, Provider3 imageProcessor, CompositeDisposable disposeOnClose
   ) {
      Intrinsics.checkNotNullParameter(lensComponent, "lensComponent");
      Intrinsics.checkNotNullParameter(imageProcessor, "imageProcessor");
      Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
      // The parameters are filled, checked non-null by Preconditions2 and then handed to
      // LensProcessorHolder; the holder is added to disposeOnClose so it is released with the
      // component.
      PresenterParams params = new PresenterParams();
      params.config = lensesComponent;
      params.delegate = EmptyCompletable.INSTANCE;
      params.transformer = new LensRepositoryMapper(lensComponent);
      // Deferred so imageProcessor.get() runs at each subscription rather than during
      // construction; this assignment replaces the EmptyCompletable set above before the checks
      // run.
      params.delegate = Observable2.defer(() -> resolveImageProcessor(imageProcessor));
      Preconditions2.checkNotNull(params.config, LensConfiguration.class);
      Preconditions2.checkNotNull(params.transformer, Function1.class);
      Preconditions2.checkNotNull(params.delegate, Observable2.class);
      LensProcessorHolder lensProcessorHolder = new LensProcessorHolder(params.config, params.transformer, params.delegate);
      disposeOnClose.add(DisposableAdapters.toDisposable(lensProcessorHolder));
      return lensProcessorHolder;
   }

   public static final SharedObservable createRemappedLensCore(
      final SessionComponents coreComponent,
      final StorageConfigMapping storageConfigMapping,
      final ShaderCache shaderCache,
      final TexturedQuadSetup texturedQuadFactory,
      final SessionStateHolder gles20Wrapper,
      final SerializedFlowable cameraLifecycle,
      final ErrorMapper remappingErrorHandler,
      final Observable2 processingDisplayRotationObservable,
      final Observable2 defaultDisplayRotationObservable,
      final SchedulersProvider schedulersProvider,
      final AttributedFeature attributedFeature,
      final LensCore configurationRepository
   ) {
      Intrinsics.checkNotNullParameter(coreComponent, "coreComponent");
      Intrinsics.checkNotNullParameter(storageConfigMapping, "storageConfigMapping");
      Intrinsics.checkNotNullParameter(shaderCache, "shaderCache");
      Intrinsics.checkNotNullParameter(texturedQuadFactory, "texturedQuadFactory");
      Intrinsics.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");
      Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
      Intrinsics.checkNotNullParameter(remappingErrorHandler, "remappingErrorHandler");
      Intrinsics.checkNotNullParameter(processingDisplayRotationObservable, "processingDisplayRotationObservable");
      Intrinsics.checkNotNullParameter(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
      Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
      Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
      Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
      // The feature is scoped under the lensCoreWithImageProcessor name with an empty set, and the
      // Logger3 built from it supplies the scheduler the render thread later runs on.
      ScopedAttributedFeature feature = new ScopedAttributedFeature(attributedFeature, ArrayUtilsKt.singletonList2("DefaultLensesComponent.Module#lensCoreWithImageProcessor"), EmptySet.INSTANCE);
      final Clock schedulers = new Logger3(feature, schedulersProvider.schedulers);
      // No render work starts here: on subscription the create callback hands every input plus the
      // emitter to subscribeLensCoreErrors, and the result is shared among subscribers via
      // share().refCount().
      return Observable2.create(emitter -> subscribeLensCoreErrors(remappingErrorHandler, schedulers, storageConfigMapping, coreComponent,
            configurationRepository, shaderCache, texturedQuadFactory, cameraLifecycle, gles20Wrapper,
            processingDisplayRotationObservable, defaultDisplayRotationObservable, emitter)).share().refCount();
   }

   public static final SessionComponents createCoreComponent(
      ComponentHolder lensesComponent,
      StorageConfigMapping lensCoreStorageConfigMapping,
      ResourceManager resourceResolver,
      ErrorMapper remappingErrorHandler,
      TouchGestureListener fallbackGestureHandler,
      ResultListener analyticsEventHandler,
      Observable2 processingDisplayRotationObservable,
      Observable2 defaultDisplayRotationObservable,
      TrackingConfiguration trackingConfiguration,
      ImmutableSet uriDataHandlerFactories,
      CompositeDisposable disposeOnClose,
      Extension.Registry registry
   ) {
      Intrinsics.checkNotNullParameter(lensCoreStorageConfigMapping, "lensCoreStorageConfigMapping");
      Intrinsics.checkNotNullParameter(resourceResolver, "resourceResolver");
      Intrinsics.checkNotNullParameter(remappingErrorHandler, "remappingErrorHandler");
      Intrinsics.checkNotNullParameter(fallbackGestureHandler, "fallbackGestureHandler");
      Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
      Intrinsics.checkNotNullParameter(processingDisplayRotationObservable, "processingDisplayRotationObservable");
      Intrinsics.checkNotNullParameter(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
      Intrinsics.checkNotNullParameter(trackingConfiguration, "trackingConfiguration");
      Intrinsics.checkNotNullParameter(uriDataHandlerFactories, "uriDataHandlerFactories");
      Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
      // The factories are copied into a synchronized, insertion-ordered set, and that one set
      // object goes both to the extension container and to the builder; the wrapper serializes
      // single calls such as add, but iteration over it still needs a lock on the set.
      Set handlers = Collections.synchronizedSet(new LinkedHashSet<>());
      handlers.addAll(uriDataHandlerFactories);
      // Registration mirrors the layout modifier case in createLensesComponent: a type that cannot
      // be found or linked falls back to EmptyCloseable, and a non-null closeable is tied to
      // disposeOnClose.
      if (registry != null) {
         Closeable closeable;
         try {
            // lets the checked ClassNotFoundException below be caught
            if (false) {
               throw (ClassNotFoundException) null;
            }
            closeable = registry.extend(
               (LensUriDataHandler.Container) new LensUriDataHandlerContainer(lensesComponent.getRenderer2(), handlers),
               Strings.replace(Strings.replace(ClassReferences.of(LensUriDataHandler.Container.class).toString(),
                  " (Kotlin reflection is not available)", ""), "$", "."),
               null
            );
         } catch (ClassNotFoundException e) {
            closeable = EmptyCloseable.INSTANCE;
         } catch (LinkageError e) {
            closeable = EmptyCloseable.INSTANCE;
         }

         if (closeable != null) {
            DisposableUtils.addTo(DisposableAdapters.toDisposable(closeable), disposeOnClose);
         }
      }

      // The builder gets its core dependencies from lensesComponent, reporting set to
      // ENABLED_WITHOUT_REPORTS, a one-value enabled stream of true and
      // createDefaultCaptureSession as its default handler.
      return SessionComponentsBuilder.create(lensesComponent.getAttributedFeature(), lensesComponent.getSchedulersProvider(), lensesComponent.getContext(),
            lensesComponent.getConfigurationRepository(), lensesComponent.getLensesRepository(), ObservableFactory.wrap(new LeaseStatusFactory()),
            ObservableFactory.wrap(UnsupportedMediaRecorder.INSTANCE), lensCoreStorageConfigMapping.getStorageConfig())
         .resourceResolver(resourceResolver)
         .remappingErrorHandler(remappingErrorHandler)
         .fallbackGestureHandler(fallbackGestureHandler)
         .analyticsEventHandler(analyticsEventHandler)
         .reportingMode(ReportingMode.ENABLED_WITHOUT_REPORTS)
         .processingDisplayRotationObservable(processingDisplayRotationObservable)
         .defaultDisplayRotationObservable(defaultDisplayRotationObservable)
         .trackingConfiguration(trackingConfiguration)
         .contextHolder(new ContextHolder(lensesComponent.getContext()))
         .uriDataHandlerFactories(handlers)
         .enabledObservable(Observable2.just(Boolean.TRUE))
         .build()
         .withDefaultHandler(DefaultLensesComponentKt::createDefaultCaptureSession)
         .create();
   }

   public static final ObservableSource resolveImageProcessor(Provider3 imageProcessor) {
      Intrinsics.checkNotNullParameter(imageProcessor, "$imageProcessor");
      // Runs inside the deferred source of createLensCoreComponent, so the provider is queried per
      // subscription; a result that is not an ObservableSource throws ClassCastException.
      return (ObservableSource) imageProcessor.get();
   }

   public static final ObservableSource resolveLensCore(WeakReference lensCoreProviderReference) {
      Intrinsics.checkNotNullParameter(lensCoreProviderReference, "$lensCoreProviderReference");
      // The reference may have been cleared; a missing provider, or one that yields null, falls
      // back to EmptyCompletable so subscribers get that instead of a null source.
      Provider3 provider = (Provider3) lensCoreProviderReference.get();
      if (provider != null) {
         Observable2 lensCore = (Observable2) provider.get();
         if (lensCore != null) {
            return lensCore;
         }
      }

      return EmptyCompletable.INSTANCE;
   }

   public static final ValueProvider2 createCarouselComponent(
      LensActivator2.Carousel.LensView carouselConfiguration,
      Observable2 compositeView,
      AtomicReference externalOptions,
      ProxyComponentBase cameraComponent
   ) {
      Intrinsics.checkNotNullParameter(carouselConfiguration, "carouselConfiguration");
      Intrinsics.checkNotNullParameter(compositeView, "compositeView");
      Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
      Intrinsics.checkNotNullParameter(cameraComponent, "cameraComponent");
      ValueProvider2 provider;
      // Widgets are built only when the carousel is both visible and available; visible but
      // unavailable, like invisible, gives NoOpProvider.
      if (carouselConfiguration.isVisible() && carouselConfiguration.isAvailable()) {
         Function1 viewMapper = FindViewByIdFunction.INSTANCE;
         // Carousel views are found in each composite view value via FindViewByIdFunction, and the
         // builder also gets the external options and the camera component's config.
         CarouselWidgetsBuilder widgetsBuilder = new CarouselWidgetsBuilder(compositeView.map(value -> toCarouselView(viewMapper, value)),
            new ExternalOptionsProvider(externalOptions), cameraComponent.getConfig(), CarouselDefaults.INSTANCE);
         provider = new AttachableWrapper(widgetsBuilder);
      } else {
         provider = NoOpProvider.INSTANCE;
      }

      return provider;
   }

   public static final void emitDownloadPriority(SerializedFlowable downloadPrioritySubject, DownloadPriority downloadPriority) {
      Intrinsics.checkNotNullParameter(downloadPrioritySubject, "$downloadPrioritySubject");
      downloadPrioritySubject.emit(downloadPriority);
   }

   public static final void clearCarouselState(CarouselConfigurationProperties carouselProperties) {
      Intrinsics.checkNotNullParameter(carouselProperties, "$this_apply");
      // Only the widget consumers map is emptied; the other carousel properties keep their values.
      carouselProperties.widgetConsumers.clear();
   }

   public static final void subscribeLensCoreErrors(
      ErrorMapper remappingErrorHandler,
      Clock schedulers,
      StorageConfigMapping storageConfigMapping,
      SessionComponents coreComponent,
      LensCore configurationRepository,
      ShaderCache shaderCache,
      TexturedQuadSetup texturedQuadFactory,
      SerializedFlowable cameraLifecycle,
      SessionStateHolder gles20Wrapper,
      Observable2 processingDisplayRotationObservable,
      Observable2 defaultDisplayRotationObservable,
      ContentListener emitter
   ) {
      Intrinsics.checkNotNullParameter(remappingErrorHandler, "$remappingErrorHandler");
      Intrinsics.checkNotNullParameter(schedulers, "$schedulers");
      Intrinsics.checkNotNullParameter(storageConfigMapping, "$storageConfigMapping");
      Intrinsics.checkNotNullParameter(coreComponent, "$coreComponent");
      Intrinsics.checkNotNullParameter(configurationRepository, "$configurationRepository");
      Intrinsics.checkNotNullParameter(shaderCache, "$shaderCache");
      Intrinsics.checkNotNullParameter(texturedQuadFactory, "$texturedQuadFactory");
      Intrinsics.checkNotNullParameter(cameraLifecycle, "$cameraLifecycle");
      Intrinsics.checkNotNullParameter(gles20Wrapper, "$gles20Wrapper");
      Intrinsics.checkNotNullParameter(processingDisplayRotationObservable, "$processingDisplayRotationObservable");
      Intrinsics.checkNotNullParameter(defaultDisplayRotationObservable, "$defaultDisplayRotationObservable");
      // The LensCoreFactory receives the emitter along with every other input, and the
      // EglRenderThread wraps it together with the error handler.
      EglRenderThread renderThread = new EglRenderThread(remappingErrorHandler,
         new LensCoreFactory(storageConfigMapping, remappingErrorHandler, coreComponent, configurationRepository,
            shaderCache, texturedQuadFactory, cameraLifecycle, gles20Wrapper,
            processingDisplayRotationObservable, defaultDisplayRotationObservable, emitter));
      // The render thread and its task scheduled directly on the clock's scheduler are grouped in
      // one CompositeDisposable and set on the emitter through DisposableSlots.set, tying both to
      // the subscription.
      CompositeDisposable disposables = new CompositeDisposable(renderThread, SchedulerSupport.scheduleDirect(schedulers.getScheduler(), renderThread, null));
      // The emitter must be a CreateEmitter; any other ContentListener throws ClassCastException.
      CreateEmitter createEmitter = (CreateEmitter) emitter;
      DisposableSlots.set(createEmitter, disposables);
   }

   public static final void emitExternalView(AtomicReference externalOptions, ContentListener emitter) {
      Intrinsics.checkNotNullParameter(externalOptions, "$externalOptions");
      ExternalViewOptions options = (ExternalViewOptions) externalOptions.get();
      View view;
      Unit emitted;
      // With an attached view, only onNext is sent and the stream stays open; without options or
      // without a view, the stream completes empty.
      if (options != null && (view = options.attachedView) != null) {
         ((CreateEmitter) emitter).onNext(view);
         emitted = Unit.INSTANCE;
      } else {
         emitted = null;
      }

      if (emitted == null) {
         ((CreateEmitter) emitter).onComplete();
      }
   }

   /**
    * Like the other to... helpers below, this lambda body applies the captured mapper and casts
    * its result, so a mapper returning another type throws ClassCastException.
    */
   public static final ViewStub toMediaListViewStub(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      return (ViewStub) mapper.invoke(value);
   }

   public static final GestureHandler createLensCoreProvider(Provider3 lensCore) {
      Intrinsics.checkNotNullParameter(lensCore, "lensCore");
      // The provider is held weakly so the returned handler does not keep it alive; each
      // subscription resolves it again through resolveLensCore.
      WeakReference lensCoreReference = new WeakReference<>(lensCore);
      return new GestureHandler(Observable2.defer(() -> resolveLensCore(lensCoreReference)));
   }

   public static final ViewStub toHintsViewStub(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      return (ViewStub) mapper.invoke(value);
   }

   public static final ObservableSource toLifecycleSource(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      return (ObservableSource) mapper.invoke(value);
   }

   public static final ImageProcessor toImageProcessor(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      return (ImageProcessor) mapper.invoke(value);
   }

   public static final ChannelOwner toChannelOwner(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      return (ChannelOwner) mapper.invoke(value);
   }

   public static final View toCarouselView(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      return (View) mapper.invoke(value);
   }
}
