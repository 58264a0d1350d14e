/*
 * Builds one object of a lens component graph on demand: each instance is bound to a shared
 * ComponentHolder and a fixed integer id, and get() switches on that id to create or fetch what
 * the id stands for. Most branches read their inputs through other providers on the holder by
 * calling their get(), check the results for null, and then construct a repository, processor,
 * stream, view or subcomponent. Several branches read the holder's externalOptions reference so
 * that a caller-supplied consumer can see the new object before it is returned. Ids 0 to 99 go
 * through the first inner switch and 100 to 101 through the second; any other id fails with
 * AssertionError.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.media.picker.LayoutResources;
import app.media.picker.Scheduler;

import dsl.CacheConfiguration;
import dsl.LensComponent;
import dsl.LensProcessorConfiguration;
import dsl.LensRendererConfiguration;
import dsl.MediaPickerConfiguration;
import dsl.NoOpAudio;

/**
 * Whatever get() returns depends only on providerId and on what the holder's providers yield at
 * call time; many branches construct a new object on every call, so reuse of a result depends on
 * how callers wrap or cache this provider.
 */
public final class DefaultLensesProvider implements Provider3 {

    /**
     * Source of every input: sibling providers whose get() is called, plain fields such as frame
     * streams and cached values, and the cameraKit object, which branches cast to
     * CameraKitComponent before reading its context, schedulers and metric sinks.
     */
    public final ComponentHolder component;
    /**
     * Chooses the branch in get(); the constructor accepts any int, so an id with no branch only
     * fails when get() runs.
     */
    public final int providerId;

    public DefaultLensesProvider(ComponentHolder component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    /**
     * Each branch casts the untyped results of sibling providers to the type it needs, so a
     * provider yielding another type fails here with ClassCastException. Inputs are read in the
     * written order, and because those reads may run other providers' get() in turn, reordering
     * them changes the order in which parts of the graph are built. Example: id 123 gives 123 /
     * 100 = 1, so the outer switch takes case 1, whose inner switch has no 123 and throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        int id = providerId;
        // Provider ids are grouped by hundreds.
        switch (id / 100) {
            // Java integer division truncates toward zero, so ids 0 to 99 and also negative ids
            // from -1 to -99 land here; the negative ones reach the inner default and throw.
            case 0:
                switch (id) {
                    case 0: {
                        ComponentHolder c = component;
                        // Both configuration repositories are resolved first and checked
                        // afterwards, so a null from either provider fails at the check with its
                        // parameter name instead of later inside the combined repository.
                        LensCore a = (LensCore) c.inMemoryConfig.get();
                        LensCore b = (LensCore) c.circumstanceEngineConfig.get();
                        Intrinsics.checkNotNullParameter(a, "inMemoryConfigurationRepository");
                        Intrinsics.checkNotNullParameter(b, "circumstanceEngineConfigurationRepository");
                        // The two repositories are packed into one array, in-memory first; the
                        // factory turns the array into the Set that the combined repository is
                        // built from.
                        Set sources = CombinedConfigurationRepositoryFactory.create(new LensCore[]{a, b});
                        return new CombinedConfigurationRepository(sources);
                    }
                    case 1: {
                        // Fixed defaults for eight feature flags; the resolve mode, carousel
                        // status and both profiling settings are stored as enum names, that is
                        // strings, while the remaining flags are Boolean, so readers of the store
                        // must expect both value types.
                        Pair[] pairs = new Pair[]{
                                new Pair(LensFeatureFlag.LENSES_ARCHIVE_RESOLVE_MODE, ArchiveResolveMode.LNS_ZSTD.name()),
                                new Pair(LensFeatureFlag.LENSES_ARCHIVE_FORCE_RELOAD, Boolean.TRUE),
                                new Pair(LensFeatureFlag.CAMERA_LENS_BLUE_BADGES, Boolean.FALSE),
                                new Pair(LensFeatureFlag.CAMERA_CAROUSEL_FAKE_ITEMS, Boolean.FALSE),
                                new Pair(LensFeatureFlag.CAMERA_CAROUSEL_BUNDLED_LENSES_STATUS, AppearanceMode.DISABLED.name()),
                                new Pair(LensFeatureFlag.LENSCORE_PROFILING_MODE, ProcessingMode.NONE.name()),
                                new Pair(LensFeatureFlag.LENSCORE_PROFILING_METHOD, ProfilingMethod.STATISTICAL.name()),
                                new Pair(LensFeatureFlag.LENSES_EGL_CONTEXT_CHECK_ENABLED, Boolean.FALSE),
                        };
                        // The capacity is derived from the pair count so all eight entries fit.
                        // LinkedHashMap keeps the listed order, and if the same flag appeared
                        // twice the entry would keep its first position but hold the later value.
                        Map map = new LinkedHashMap(CollectionCapacity.capacityFor(pairs.length));
                        for (Pair p : pairs) {
                            map.put(p.first, p.second);
                        }
                        // A new map and store are made on each call, so changes made to one
                        // returned store do not show up in a store from another call.
                        return new PreferenceStore(map);
                    }
                    case 2: {
                        // The camera kit's configuration map provider is resolved now and wrapped;
                        // the fallback source reads through it.
                        Producer cofConfigurationMapProvider = (Producer) ((CameraKitComponent) component.cameraKit).cofConfigurationMapProvider.get();
                        Intrinsics.checkNotNullParameter(cofConfigurationMapProvider, "cofConfigurationMapProvider");
                        return new FallbackReadableSource(cofConfigurationMapProvider);
                    }
                    case 3: {
                        // The serialization helper comes from the camera kit component, not from
                        // the holder's own serializationHelper provider that id 39 reads.
                        SerializationHelper serializer = (SerializationHelper) ((CameraKitComponent) component.cameraKit).serializationHelper.get();
                        Intrinsics.checkNotNullParameter(serializer, "serializationHelper");
                        return new SerializationProvider(serializer);
                    }
                    case 4: {
                        EventSubject subject = (EventSubject) component.lensCoreSubject.get();
                        Intrinsics.checkNotNullParameter(subject, "lensCoreSubject");
                        return new LensCoreSubjectProvider(subject);
                    }
                    case 5: {
                        // Returns an empty stream of the library's Flowables type, with no input
                        // read from the holder.
                        return Flowables.empty();
                    }
                    case 6: {
                        ComponentHolder c = component;
                        // A persistence repository already present on the holder is returned as
                        // is, and the preference, logger and scheduler objects below are built
                        // only when that field is null.
                        Object repository = c.customPersistenceRepository;
                        Context context = ((CameraKitComponent) c.cameraKit).context;
                        ComponentFactory3 schedulersProvider = ((CameraKitComponent) c.cameraKit).schedulersProvider();
                        AttributedFeature feature = ((CameraKitComponent) c.cameraKit).attributedFeature;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                        Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                        // The repository built in this block is not written back to the holder, so
                        // each call made while the field stays null creates another
                        // SharedPreferences persistence object over the same preference file.
                        if (repository == null) {
                            // Mode 0 is Context.MODE_PRIVATE, so the "lens_persistence" preference
                            // file belongs to this app alone; the system returns the same
                            // underlying preferences for the same name.
                            SharedPreferences prefs = context.getSharedPreferences("lens_persistence", 0);
                            Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…CE, Context.MODE_PRIVATE)");
                            // A one-element list naming this binding is given to the feature
                            // logger together with an empty item list; the same labelled-logger
                            // setup appears in other branches, each with its own label.
                            List l = ListFactory.singletonList2("DefaultLensesComponent.Module#persistenceRepository");
                            FeatureLogger logger = new FeatureLogger(feature, l, EmptyItemList.INSTANCE);
                            // Logger3 joins the feature logger with the schedulers provider's
                            // scheduler, and the persistence receives that one object; ids 27, 29,
                            // 30, 31, 40 and 61 build the same pairing.
                            Logger3 schedulersLogger = new Logger3(logger, schedulersProvider.scheduler);
                            repository = new SharedPreferencesPersistence(prefs, schedulersLogger);
                        }
                        return repository;
                    }
                    case 7: {
                        ComponentHolder c = component;
                        // The frame stream and renderer are passed as the holder's raw fields,
                        // while the transformer and adjustments providers are resolved here, so
                        // those two objects are created at this call if they were not already.
                        return DefaultLensesComponentKt.createLensCoreObservable(
                                c.primaryFrames,
                                (LensTransformer) c.lensesTransformer.get(),
                                (LensProcessorHolder) c.lensAdjustments.get(),
                                c.lensCoreRenderer
                        );
                    }
                    case 8: {
                        ComponentHolder c = component;
                        // Twelve inputs are gathered before the factory call; the schedulers come
                        // from a method call on the camera kit component and the feature from a
                        // field, the rest from providers.
                        SessionComponents sessionComponents = (SessionComponents) c.sessionComponents.get();
                        LensCoreStorage storage = (LensCoreStorage) c.lensGraph.get();
                        LensChannelProvider channelProvider = (LensChannelProvider) ((CameraKitComponent) c.cameraKit).sessionLensProvider.get();
                        TexturedQuadSetup uvProvider = (TexturedQuadSetup) ((CameraKitComponent) c.cameraKit).texturedQuadSetup.get();
                        SessionStateHolder state = (SessionStateHolder) ((CameraKitComponent) c.cameraKit).sessionStateHolder.get();
                        EventSubject cameraLifecycle = (EventSubject) c.cameraLifecycle.get();
                        ErrorMapper errorMapper = (ErrorMapper) c.errorMapper.get();
                        Observable2 primaryFrames = (Observable2) c.firstObservable.get();
                        Observable2 secondaryFrames = (Observable2) c.secondObservable.get();
                        ComponentFactory3 schedulersProvider = ((CameraKitComponent) c.cameraKit).schedulersProvider();
                        AttributedFeature feature = ((CameraKitComponent) c.cameraKit).attributedFeature;
                        LensCore config = (LensCore) c.lensCoreConfig.get();
                        // Arguments are positional and two of them share the Observable2 type, so
                        // swapping the first and second frame streams would still compile but feed
                        // the core the wrong frames.
                        return DefaultLensesComponentKt.createRemappedLensCore(
                                sessionComponents,
                                storage,
                                channelProvider,
                                uvProvider,
                                state,
                                cameraLifecycle,
                                errorMapper,
                                primaryFrames,
                                secondaryFrames,
                                schedulersProvider,
                                feature,
                                config
                        );
                    }
                    case 9: {
                        ComponentHolder c = component;
                        LensCoreStorage storage = (LensCoreStorage) c.lensGraph.get();
                        ResourceManager resourceManager = (ResourceManager) c.resourceResolver.get();
                        ErrorMapper errorMapper = (ErrorMapper) c.errorMapper.get();
                        TouchGestureListener touchGestureListener = (TouchGestureListener) c.touchGestureListener.get();
                        ResultListener resultListener = (ResultListener) c.resultListener.get();
                        Observable2 primaryFrames = (Observable2) c.firstObservable.get();
                        Observable2 secondaryFrames = (Observable2) c.secondObservable.get();
                        AdjustmentConfig trackingConfig = (AdjustmentConfig) c.trackingProvider.get();
                        // The three resolver functions are resolved in order and gathered into one
                        // immutable set that the core component receives as its processing
                        // functions.
                        ImmutableSet processFunctions = ImmutableSet.construct(3, new Object[]{
                                (Resolver) c.functionOne.get(),
                                (Resolver) c.functionTwo.get(),
                                (Resolver) c.functionThree.get()
                        });
                        CompositeDisposable disposeOnClose = (CompositeDisposable) c.disposables.get();
                        Extension.Registry extensionRegistry = ((CameraKitComponent) c.cameraKit).extensionRegistry();
                        // The holder itself goes first, followed by eleven resolved inputs ending
                        // with the extension registry, which is taken from the camera kit
                        // component without a null check here.
                        return DefaultLensesComponentKt.createCoreComponent(
                                c,
                                storage,
                                resourceManager,
                                errorMapper,
                                touchGestureListener,
                                resultListener,
                                primaryFrames,
                                secondaryFrames,
                                trackingConfig,
                                processFunctions,
                                disposeOnClose,
                                extensionRegistry
                        );
                    }
                    case 10: {
                        // The context is checked before any path is built, because getFilesDir and
                        // getCacheDir are called on it.
                        Context context = ((CameraKitComponent) component.cameraKit).context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Documents and data go under getFilesDir(), which Android keeps until the
                        // app is uninstalled or cleared, while the cache goes under getCacheDir(),
                        // which the system may purge when storage runs low.
                        File lensDocuments = new File(context.getFilesDir(), "camera_kit_lens_sdk_documents");
                        File lensCache = new File(context.getCacheDir(), "camera_kit_lens_sdk_cache");
                        File lensData = new File(context.getFilesDir(), "camera_kit_lens_sdk_data");
                        LensCoreStorageConfiguration storageCfg = new LensCoreStorageConfiguration(lensDocuments, lensCache, lensData);
                        // A second storage configuration with the same three-part layout (files
                        // directory, cache directory, files directory) is built for computation
                        // data.
                        File dalmenix = new File(context.getFilesDir(), "dalmenix_sdk");
                        File computationCache = new File(context.getCacheDir(), "dalmenix_cache");
                        File oldLensesCache = new File(context.getFilesDir(), "dalmenix_user_data_cache");
                        LensCoreStorageConfiguration computationConfig = new LensCoreStorageConfiguration(dalmenix, computationCache, oldLensesCache);
                        ResourceLimit limits = new ResourceLimit(1);
                        // Both storage configurations and the resource limit are bundled into one
                        // storage object; the directories are only described here as File paths,
                        // and nothing in this branch creates them on disk.
                        return new LensCoreStorage(storageCfg, computationConfig, limits);
                    }
                    case 11: {
                        ComponentHolder c = component;
                        // A content cache already set on the holder is returned unchanged;
                        // otherwise a new lazy wrapper is built, and, as in id 6, it is not stored
                        // back on the holder.
                        Object cache = c.lensesContentCache;
                        Provider3 componentProvider = c.lensesContentComponent;
                        Intrinsics.checkNotNullParameter(componentProvider, "lensesContentComponent");
                        if (cache == null) {
                            // The provider itself, not its value, is passed to the state provider,
                            // so this branch never calls get() on lensesContentComponent and no
                            // content component is built here.
                            SessionStateProvider stateProvider = new SessionStateProvider(componentProvider);
                            // The default dispatcher is read but not handed to the lazy value.
                            DispatcherContext dispatcher = DefaultDispatchers.dispatcher;
                            cache = new LazyLensesContent(new LazyValue(stateProvider, null));
                        }
                        return cache;
                    }
                    case 12: {
                        ComponentHolder c = component;
                        // Both inputs are resolved before the null checks, so a null configuration
                        // or a null disposable set fails at its named check.
                        CacheConfiguration conf = (CacheConfiguration) c.cacheConfiguration.get();
                        CompositeDisposable disposeOnClose = (CompositeDisposable) c.disposables.get();
                        Intrinsics.checkNotNullParameter(conf, "cacheConfiguration");
                        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
                        CacheSettings defaultSettings = LensCacheManager.DEFAULT_SETTINGS;
                        LensCacheManagerBuilder b = new LensCacheManagerBuilder();
                        // The builder is filled field by field and build() returns an untyped
                        // result that is cast to LensCacheManager.
                        b.component = c;
                        b.maxSize = 104857600L;
                        // The configured maximum size replaces the value assigned just above;
                        // requireNonNull makes a null size from the configuration throw
                        // NullPointerException before anything is built.
                        b.maxSize = Objects.requireNonNull(conf.getMaxSize());
                        LensCacheManager cache = (LensCacheManager) b.build();
                        // The cache is converted to a disposable and added to disposeOnClose, so
                        // disposing that set also releases the cache.
                        disposeOnClose.add(DisposableUtils.toDisposable(cache));
                        return cache;
                    }
                    case 13: {
                        AtomicReference optionsReference = component.externalOptions;
                        Intrinsics.checkNotNullParameter(optionsReference, "externalOptions");
                        // The recorder is created before the options are read, so it exists even
                        // when no consumer is set. The AtomicReference is read once; options set
                        // after this call never see this instance. With null options or a null
                        // recorderConsumer the recorder is returned without being offered to
                        // anyone.
                        Object source = new OptionsRecorder();
                        ExternalOptions options = (ExternalOptions) optionsReference.get();
                        if (options != null) {
                            Consumer consumer = options.recorderConsumer;
                            if (consumer != null) {
                                consumer.accept(source);
                            }
                        }
                        return source;
                    }
                    case 14: {
                        // A new, empty CompositeDisposable is created on each call; whether
                        // components share one set depends on how this provider is cached by its
                        // callers.
                        return new CompositeDisposable();
                    }
                    case 15: {
                        // The camera kit's error handler is resolved and wrapped so that errors
                        // can be mapped before they reach it.
                        Consumer handler = (Consumer) ((CameraKitComponent) component.cameraKit).errorHandler.get();
                        Intrinsics.checkNotNullParameter(handler, "errorHandler");
                        return new ErrorMapper(handler);
                    }
                    case 16: {
                        // Returns the holder's gesture handler itself after a null check that
                        // reports it under the name restartTrackingOnSingleTap.
                        TapGestureHandler listener = (TapGestureHandler) component.gestureHandler.get();
                        Intrinsics.checkNotNullParameter(listener, "restartTrackingOnSingleTap");
                        return listener;
                    }
                    case 17: {
                        // Passes the holder's lensCore provider object itself, without calling
                        // get(), so the factory receives the provider rather than a resolved
                        // value.
                        return DefaultLensesComponentKt.createLensCoreProvider(component.lensCore);
                    }
                    case 18: {
                        ComponentHolder c = component;
                        // The operation sink comes from getEventSource() and the business sink
                        // from a provider; both are checked, then joined with the ClockSource
                        // singleton.
                        EventSink operationSink = ((CameraKitComponent) c.cameraKit).getEventSource();
                        EventSink businessSink = (EventSink) ((CameraKitComponent) c.cameraKit).businessMetricReporter.get();
                        Intrinsics.checkNotNullParameter(operationSink, "operationMetricEventReporter");
                        Intrinsics.checkNotNullParameter(businessSink, "businessMetricEventReporter");
                        return new FlagStillSetReporter(operationSink, businessSink, ClockSource.INSTANCE);
                    }
                    case 19: {
                        ComponentHolder c = component;
                        Context context = ((CameraKitComponent) c.cameraKit).context;
                        LensComponent.LensRenderer.RendererConfig config = (LensComponent.LensRenderer.RendererConfig) c.processorConfiguration.get();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(config, "processorConfiguration");
                        // Switching on an enum throws NullPointerException when the value is null,
                        // so a configuration without an orientation mode fails here.
                        LensComponent.LensRenderer.OrientationMode orientation = config.getOrientationMode();
                        // USE_SCREEN_ORIENTATION yields an empty completable and
                        // ASSUME_PORTRAIT_ORIENTATION a stream of the single value 0, so only
                        // other modes observe the device's actual display rotation, which is then
                        // converted to a flowable and passed through replay().
                        switch (orientation) {
                            case USE_SCREEN_ORIENTATION: {
                                return EmptyCompletable.INSTANCE;
                            }
                            case ASSUME_PORTRAIT_ORIENTATION: {
                                return Observable2.just(0);
                            }
                            default: {
                                Observable2 displays = DisplayRotations.observeActualDisplayRotation(
                                        context,
                                        ActualRotationSource.INSTANCE
                                ).toFlowable().replay();
                                return displays;
                            }
                        }
                    }
                    case 20: {
                        AtomicReference optionsReference = component.externalOptions;
                        Intrinsics.checkNotNullParameter(optionsReference, "externalOptions");
                        // Same recorder pattern as id 13, but the new OrientationConfig is offered
                        // to the options' orientationConsumer.
                        Object source = new OrientationConfig();
                        ExternalOptions options = (ExternalOptions) optionsReference.get();
                        if (options != null) {
                            Consumer consumer = options.orientationConsumer;
                            if (consumer != null) {
                                consumer.accept(source);
                            }
                        }
                        return source;
                    }
                    case 21: {
                        Context context = ((CameraKitComponent) component.cameraKit).context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Observes rotation of the default display through the
                        // DefaultRotationSource singleton, unlike id 19, which uses the
                        // actual-rotation source.
                        return DisplayRotations.observeDefaultDisplayRotation(context, DefaultRotationSource.INSTANCE);
                    }
                    case 22: {
                        LensComponent.LensRenderer.RendererConfig config = (LensComponent.LensRenderer.RendererConfig) component.processorConfiguration.get();
                        Intrinsics.checkNotNullParameter(config, "processorConfiguration");
                        // Starts from the DEFAULT adjustment configuration and copies it with the
                        // portrait flag taken from the renderer configuration; the other
                        // positional arguments are passed exactly as written.
                        return AdjustmentConfig.copy(AdjustmentConfig.DEFAULT, false, config.isPortrait(), 127);
                    }
                    case 23: {
                        LensProcessorHolder adjustments = (LensProcessorHolder) component.lensAdjustments.get();
                        Intrinsics.checkNotNullParameter(adjustments, "lensAdjustmentsComponent");
                        // Reads the scene resolver from the adjustments component's sceneLazy
                        // holder, so resolving this id also resolves the whole adjustments
                        // component.
                        return (Resolver) adjustments.sceneLazy.get();
                    }
                    case 24: {
                        ComponentHolder c = component;
                        // Gives the factory the holder, the resolved lens subcomponent, the raw
                        // lensComponentProvider field and the resolved disposable set.
                        return DefaultLensesComponentKt.createLensCoreComponent(
                                c,
                                (LensSubcomponent) c.lensComponent.get(),
                                c.lensComponentProvider,
                                (CompositeDisposable) c.disposables.get()
                        );
                    }
                    case 25: {
                        ComponentHolder c = component;
                        ResourceManager resolver = (ResourceManager) c.resourceResolver.get();
                        Intrinsics.checkNotNullParameter(resolver, "resourceResolver");
                        // The builder is filled in a fixed sequence and every field is checked
                        // before construction.
                        ComponentBuilder b = new ComponentBuilder();
                        b.component = c;
                        b.enabled = Observable3.just(Boolean.TRUE);
                        b.resolver = resolver;
                        // The second assignment replaces the first, so the component is built with
                        // a stream of FALSE for enabled.
                        b.enabled = Observable3.just(Boolean.FALSE);
                        // The collection comes from the builder's items field, which this branch
                        // never sets, so a null items value throws NullPointerException here.
                        b.collection = Objects.requireNonNull(b.items);
                        // Each check names the expected type, so a missing field is reported with
                        // that class before the LensComponentBase constructor runs.
                        Preconditions2.checkNotNull(b.component, ComponentSource.class);
                        Preconditions2.checkNotNull(b.collection, Collection.class);
                        Preconditions2.checkNotNull(b.resolver, ResourceManager.class);
                        Preconditions2.checkNotNull(b.enabled, Observable3.class);
                        return new LensComponentBase(b.component, b.collection, b.resolver, b.enabled);
                    }
                    case 26: {
                        ComponentHolder c = component;
                        // Both frame streams, the image processor and the second business metric
                        // reporter are passed as raw holder fields, while the camera kit's
                        // reporter is resolved through its provider here.
                        return DefaultLensesComponentKt.createImageProcessorObservable(
                                c.primaryFrames,
                                c.secondaryFrames,
                                (EventSink) ((CameraKitComponent) c.cameraKit).businessMetricReporter.get(),
                                ((CameraKitComponent) c.cameraKit).getEventSource(),
                                c.imageProcessor,
                                c.businessMetricReporter
                        );
                    }
                    case 27: {
                        ComponentHolder c = component;
                        FilterEngineChannel channel = (FilterEngineChannel) ((CameraKitComponent) c.cameraKit).filterHolder.get();
                        ComponentFactory3 schedulers = ((CameraKitComponent) c.cameraKit).schedulersProvider();
                        AttributedFeature feature = ((CameraKitComponent) c.cameraKit).attributedFeature;
                        NoNetworkTransformerProvider provider = (NoNetworkTransformerProvider) ((CameraKitComponent) c.cameraKit).noNetworkTransformerProvider.get();
                        Intrinsics.checkNotNullParameter(channel, "channel");
                        Intrinsics.checkNotNullParameter(schedulers, "schedulersProvider");
                        Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                        Intrinsics.checkNotNullParameter(provider, "noNetworkTransformerProvider");
                        // The labelled logger and scheduler pairing is built the same way as in id
                        // 6 and is handed to the item factory along with the channel and
                        // transformer provider.
                        List l = ListFactory.singletonList2("landmarkersUriDataHandlerFactory");
                        FeatureLogger logger = new FeatureLogger(feature, l, EmptyItemList.INSTANCE);
                        Logger3 schedulersLogger = new Logger3(logger, schedulers.scheduler);
                        return new ItemFactory(channel, schedulersLogger, provider);
                    }
                    case 28: {
                        ComponentHolder c = component;
                        LensAdjustmentsRepository repository = (LensAdjustmentsRepository) c.adjustmentsRepository.get();
                        AtomicReference optionsReference = c.externalOptions;
                        ErrorMapper errorMapper = (ErrorMapper) c.errorMapper.get();
                        EventSink operationSink = ((CameraKitComponent) c.cameraKit).getEventSource();
                        Intrinsics.checkNotNullParameter(repository, "adjustmentsWithMainLensRepository");
                        Intrinsics.checkNotNullParameter(optionsReference, "externalOptions");
                        Intrinsics.checkNotNullParameter(errorMapper, "remappingErrorHandler");
                        Intrinsics.checkNotNullParameter(operationSink, "operationMetricEventReporter");
                        // Wraps the combined adjustments repository so that failures go through
                        // the remapping error handler and are reported on the operation sink; the
                        // options reference is passed whole, so the wrapper can read options that
                        // change later.
                        return new AdjustmentsRemappedRepository(repository, optionsReference, errorMapper, operationSink);
                    }
                    case 29: {
                        ComponentHolder c = component;
                        LensAdjustmentsRepository mainLensRepository = (LensAdjustmentsRepository) c.mainLensRepository.get();
                        LensProcessorHolder adjustments = (LensProcessorHolder) c.lensAdjustments.get();
                        ComponentFactory3 schedulers = ((CameraKitComponent) c.cameraKit).schedulersProvider();
                        AttributedFeature feature = ((CameraKitComponent) c.cameraKit).attributedFeature;
                        Intrinsics.checkNotNullParameter(mainLensRepository, "mainLensRepository");
                        Intrinsics.checkNotNullParameter(adjustments, "lensAdjustmentsComponent");
                        Intrinsics.checkNotNullParameter(schedulers, "schedulersProvider");
                        Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                        // The list holds two repositories, the renderer's from the adjustments
                        // component first and the main lens repository second; combineOrSingle
                        // receives them with the labelled logger and the other positional
                        // arguments as written.
                        List items = CollectionUtilsKt.listOfElements(new LensAdjustmentsRepository[]{(LensAdjustmentsRepository) adjustments.rendererLazy.get(), mainLensRepository});
                        List l = ListFactory.singletonList2("DefaultLensesComponent.Module#adjustmentsWithMainLensRepository");
                        FeatureLogger logger = new FeatureLogger(feature, l, EmptyItemList.INSTANCE);
                        return RxUtils.combineOrSingle(items, new Logger3(logger, schedulers.scheduler), true, 12);
                    }
                    case 30: {
                        ComponentHolder c = component;
                        Resolver groupRepositoryProvider = (Resolver) c.groupLensProvider.get();
                        LensQueryRepository mainLensRepository = (LensQueryRepository) c.applicableLensRepository.get();
                        LensComponent.LensActivator2.LensView carouselConfiguration = (LensComponent.LensActivator2.LensView) c.carouselConfiguration.get();
                        ComponentFactory3 schedulers = ((CameraKitComponent) c.cameraKit).schedulersProvider();
                        AttributedFeature feature = ((CameraKitComponent) c.cameraKit).attributedFeature;
                        CarouselConfigurationProperties internalCarouselConfiguration = (CarouselConfigurationProperties) c.internalCarouselConfiguration.get();
                        Intrinsics.checkNotNullParameter(groupRepositoryProvider, "groupLensRepositoryProvider");
                        Intrinsics.checkNotNullParameter(mainLensRepository, "applicableLensRepository");
                        Intrinsics.checkNotNullParameter(carouselConfiguration, "carouselConfiguration");
                        Intrinsics.checkNotNullParameter(schedulers, "schedulersProvider");
                        Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                        Intrinsics.checkNotNullParameter(internalCarouselConfiguration, "internalCarouselConfiguration");
                        List l = ListFactory.singletonList2("DefaultLensesComponent.Module#mainLensRepository");
                        FeatureLogger logger = new FeatureLogger(feature, l, EmptyItemList.INSTANCE);
                        Logger3 logger2 = new Logger3(logger, schedulers.scheduler);
                        // When group ids are provided asynchronously, the carousel repository
                        // resolves groups itself and is chained with a disposable from the logger;
                        // the group-id loop below runs only in the other case.
                        if (internalCarouselConfiguration.observedGroupIdsProvidedAsync) {
                            CarouselLensRepository carouselLensRepository = new CarouselLensRepository(carouselConfiguration, logger2, mainLensRepository, groupRepositoryProvider);
                            Disposable3 disposable = logger2.createDisposable();
                            return new ChainedLensRepository(disposable, carouselLensRepository, true);
                        }
                        // Group ids are read once here, so ids added to the configuration later
                        // are not picked up by the repository returned from this call.
                        Iterable groupIds = carouselConfiguration.getGroupIds();
                        ArrayList groupLenses = new ArrayList();
                        // Each id is cast to String and resolved, and ids with no repository are
                        // skipped. Example: ids [a, b] where only b resolves give a one-element
                        // list for combineOrSingle; if neither resolves, the main repository is
                        // returned unchanged.
                        for (Object groupId : groupIds) {
                            LensAdjustmentsRepository p = (LensAdjustmentsRepository) groupRepositoryProvider.resolve((String) groupId);
                            if (p != null) groupLenses.add(p);
                        }
                        return groupLenses.isEmpty() ? mainLensRepository : RxUtils.combineOrSingle(groupLenses, logger2, true, 12);
                    }
                    case 31: {
                        ComponentHolder c = component;
                        LensAdjustmentsRepository downloadPriorityProvider = c.lensRepository;
                        LensSubcomponent lensComponent = (LensSubcomponent) c.lensComponent.get();
                        Context scope = ((CameraKitComponent) c.cameraKit).context;
                        FilterEngineChannel channel = (FilterEngineChannel) ((CameraKitComponent) c.cameraKit).filterHolder.get();
                        Extension.Registry extensionRegistry = ((CameraKitComponent) c.cameraKit).extensionRegistry();
                        NoNetworkTransformerProvider provider = (NoNetworkTransformerProvider) ((CameraKitComponent) c.cameraKit).noNetworkTransformerProvider.get();
                        CompositeDisposable disposeOnClose = (CompositeDisposable) c.disposables.get();
                        ComponentFactory3 schedulersProvider = ((CameraKitComponent) c.cameraKit).schedulersProvider();
                        AttributedFeature feature = ((CameraKitComponent) c.cameraKit).attributedFeature;
                        Intrinsics.checkNotNullParameter(lensComponent, "lensComponent");
                        Intrinsics.checkNotNullParameter(scope, "context");
                        Intrinsics.checkNotNullParameter(channel, "channel");
                        Intrinsics.checkNotNullParameter(provider, "noNetworkTransformerProvider");
                        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
                        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                        Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                        // When the holder already has a lensRepository it is wrapped in a constant
                        // function and the group factory is never built, even though every input
                        // above was already resolved and checked.
                        return downloadPriorityProvider != null ? new ConstantStringFunction(downloadPriorityProvider) :
                                new GroupLensRepositoryProvider(
                                        lensComponent,
                                        new GroupLensRepositoryFactory(
                                                scope,
                                                new Logger3(
                                                        new FeatureLogger(
                                                                feature,
                                                                ListFactory.singletonList2("DefaultLensesComponent.Module#groupLensRepositoryProvider"),
                                                                EmptyItemList.INSTANCE
                                                        ),
                                                        schedulersProvider.scheduler
                                                ),
                                                extensionRegistry,
                                                disposeOnClose,
                                                channel,
                                                provider
                                        )
                                );
                    }
                    case 32: {
                        // Returns a new empty query repository on each call, with nothing read
                        // from the holder.
                        return new LensQueryRepository();
                    }
                    case 33: {
                        ComponentHolder c = component;
                        Context context = ((CameraKitComponent) c.cameraKit).context;
                        AtomicReference optionsReference = c.externalOptions;
                        CarouselConfigurationProperties internalCarouselConfiguration = (CarouselConfigurationProperties) c.internalCarouselConfiguration.get();
                        Extension.Registry extensionRegistry = ((CameraKitComponent) c.cameraKit).extensionRegistry();
                        CompositeDisposable disposeOnClose = (CompositeDisposable) c.disposables.get();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(optionsReference, "externalOptions");
                        Intrinsics.checkNotNullParameter(internalCarouselConfiguration, "internalCarouselConfiguration");
                        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
                        Resources resources = context.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                        // The default carousel view is built from the app resources and the
                        // internal carousel properties; it stays the result unless an extension
                        // supplies a replacement.
                        CarouselLensView defaultView = new CarouselLensView(resources, internalCarouselConfiguration);
                        Object source = defaultView;
                        if (extensionRegistry != null) {
                            // Builds the extension origin key from the interface's Kotlin class
                            // name: toString() appends " (Kotlin reflection is not available)"
                            // when full reflection is absent, which is removed, then '$' becomes
                            // '.'. Example: "class dsl.LensComponent$LensActivator2$LensView"
                            // becomes "class dsl.LensComponent.LensActivator2.LensView".
                            String origin = StringsKt.replace(
                                    StringsKt.replace(Reflection.getKotlinClass(LensComponent.LensActivator2.LensView.class).toString(), " (Kotlin reflection is not available)", ""),
                                    "$",
                                    "."
                            );
                            // A non-null extension point is added to disposeOnClose so it is
                            // released with the component; its value replaces the default view
                            // only when that value is non-null.
                            Extension.Point point = extensionRegistry.extend(defaultView, origin, null);
                            if (point != null) {
                                disposeOnClose.add(DisposableUtils.toDisposable(point));
                                LensComponent.LensActivator2.LensView carouselView = (LensComponent.LensActivator2.LensView) point.getValue();
                                if (carouselView != null) source = carouselView;
                            }
                        }
                        // The consumer, when present, receives whichever view was chosen, the
                        // default or the extension's value.
                        ExternalOptions options = (ExternalOptions) optionsReference.get();
                        if (options != null) {
                            Consumer consumer = options.carouselConsumer;
                            if (consumer != null) {
                                consumer.accept(source);
                            }
                        }
                        return source;
                    }
                    case 34: {
                        return DefaultLensesComponentKt.createCarouselState((CompositeDisposable) component.disposables.get());
                    }
                    case 35: {
                        EventSubject subject = Flowables.just(ZeroArgLambda.INSTANCE);
                        // A stream created from the ZeroArgLambda singleton is converted with
                        // toSafe() before it is returned.
                        return subject.toSafe();
                    }
                    case 36: {
                        // Both single transformers are resolved and gathered into one set, which
                        // the factory combines into the filter request transformer placed on the
                        // builder.
                        ImmutableSet singleTransformers = ImmutableSet.construct(2, new Object[]{
                                (Converter) component.filterTransformerA.get(),
                                (Converter) component.filterTransformerB.get()
                        });
                        Intrinsics.checkNotNullParameter(singleTransformers, "filterRequestSingleTransformers");
                        Converter filterRequestTransformer = FilterTransformerFactory.create(singleTransformers);
                        Intrinsics.checkNotNullParameter(filterRequestTransformer, "filterRequestTransformer");
                        FilterRequestBuilder builder = new FilterRequestBuilder();
                        builder.transformer = filterRequestTransformer;
                        return new FilterRequestProcessor(builder.applicator, builder.cache);
                    }
                    case 37: {
                        ComponentHolder c = component;
                        LaunchPersistence launchPersistence = (LaunchPersistence) c.persistenceRepository.get();
                        Resolver defaultLaunchParams = (Resolver) c.launchParamsProvider.get();
                        Intrinsics.checkNotNullParameter(launchPersistence, "persistenceRepository");
                        Intrinsics.checkNotNullParameter(defaultLaunchParams, "launchParamsProvider");
                        // Launch parameters are mapped from the persistence repository, with the
                        // launch parameter resolver as the second input.
                        return new MappingTransformer(launchPersistence, defaultLaunchParams);
                    }
                    case 38: {
                        // Returns the default launch parameter loader itself after a null check;
                        // id 71 uses the same provider as its fallback.
                        LaunchDataLoader defaultLaunchParamsProvider = (LaunchDataLoader) component.defaultLaunchParamsProvider.get();
                        Intrinsics.checkNotNullParameter(defaultLaunchParamsProvider, "defaultLaunchParamsProvider");
                        return defaultLaunchParamsProvider;
                    }
                    case 39: {
                        LensSerializationHelper serializationHelper = (LensSerializationHelper) component.serializationHelper.get();
                        Intrinsics.checkNotNullParameter(serializationHelper, "serializationHelper");
                        // A new loader is built on each call around the holder's own serialization
                        // helper.
                        return new LaunchDataLoader(serializationHelper);
                    }
                    case 40: {
                        ComponentHolder c = component;
                        // The legal-prompt and watermark streams are taken as raw holder fields,
                        // while the adjustments component is resolved to obtain its renderer
                        // repository.
                        Observable2 legalPromptAccepted = c.legalPromptAccepted;
                        Observable3 watermarkEnabled = c.watermarkEnabled;
                        LensProcessorHolder adjustments = (LensProcessorHolder) c.lensAdjustments.get();
                        ComponentFactory3 schedulers = ((CameraKitComponent) c.cameraKit).schedulersProvider();
                        AttributedFeature feature = ((CameraKitComponent) c.cameraKit).attributedFeature;
                        Intrinsics.checkNotNullParameter(legalPromptAccepted, "legalPromptAccepted");
                        Intrinsics.checkNotNullParameter(watermarkEnabled, "watermarkEnabled");
                        Intrinsics.checkNotNullParameter(adjustments, "lensAdjustmentsComponent");
                        Intrinsics.checkNotNullParameter(schedulers, "schedulersProvider");
                        Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                        List l = ListFactory.singletonList2("conditionalFilterRequestSingleTransformer");
                        FeatureLogger logger = new FeatureLogger(feature, l, EmptyItemList.INSTANCE);
                        Logger3 logger2 = new Logger3(logger, schedulers.scheduler);
                        // The renderer repository is resolved only after the logger is built; the
                        // transformer then gets both streams, that repository and the logger.
                        LensAdjustmentsRepository cameraKitLensRepository = (LensAdjustmentsRepository) adjustments.rendererLazy.get();
                        return new LensAdjustmentTransformer(
                                legalPromptAccepted,
                                watermarkEnabled,
                                cameraKitLensRepository,
                                logger2
                        );
                    }
                    case 41: {
                        EventSubject subject = (EventSubject) component.lensEventSubject.get();
                        // The factory receives the resolved lens event subject and builds the
                        // download priority consumer from it.
                        return DefaultLensesComponentKt.createDownloadPriorityConsumer(subject);
                    }
                    case 42: {
                        // A new FlushHandle is created on each call and wrapped with toSafe()
                        // before it is returned; id 54 returns a bare FlushHandle instead.
                        EventSubject subject = new FlushHandle();
                        return subject.toSafe();
                    }
                    case 43: {
                        AudioProcessorController processor = (AudioProcessorController) component.audioProcessorController.get();
                        Intrinsics.checkNotNullParameter(processor, "defaultLensAudioProcessor");
                        // Ids 43, 45, 47, 49 and 55 each wrap a processor already resolved from
                        // the holder in Observable2.just, giving a one-value stream of that
                        // processor.
                        return Observable2.just(processor);
                    }
                    case 44: {
                        Scheduler source = (Scheduler) ((CameraKitComponent) component.cameraKit).audioProcessorSource.get();
                        Intrinsics.checkNotNullParameter(source, "audioProcessorSource");
                        // The audio processor source comes from the camera kit component and is
                        // the controller's only input.
                        return new AudioProcessorController(source);
                    }
                    case 45: {
                        TrackedSource processor = (TrackedSource) component.lensUserProcessor.get();
                        Intrinsics.checkNotNullParameter(processor, "defaultLensUserProcessor");
                        return Observable2.just(processor);
                    }
                    case 46: {
                        ComponentHolder c = component;
                        Scheduler source = (Scheduler) ((CameraKitComponent) c.cameraKit).userProcessorSource.get();
                        Observable2 lensCore = (Observable2) c.lensCore.get();
                        Intrinsics.checkNotNullParameter(source, "userProcessorSource");
                        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                        // The user processor joins its scheduler source from the camera kit with
                        // the holder's lensCore stream; id 48 builds the location processor from
                        // the same kind of pair.
                        return new TrackedSource(source, lensCore);
                    }
                    case 47: {
                        ResourceConnector processor = (ResourceConnector) component.lensLocationProcessor.get();
                        Intrinsics.checkNotNullParameter(processor, "defaultLensLocationProcessor");
                        return Observable2.just(processor);
                    }
                    case 48: {
                        ComponentHolder c = component;
                        Scheduler source = (Scheduler) ((CameraKitComponent) c.cameraKit).locationProcessorSource.get();
                        Observable2 lensCore = (Observable2) c.lensCore.get();
                        Intrinsics.checkNotNullParameter(source, "locationProcessorSource");
                        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                        return new ResourceConnector(source, lensCore);
                    }
                    case 49: {
                        AsyncCloseableSource processor = (AsyncCloseableSource) component.screenRegionProcessor.get();
                        Intrinsics.checkNotNullParameter(processor, "defaultLensScreenRegionProcessor");
                        return Observable2.just(processor);
                    }
                    case 50: {
                        ComponentHolder c = component;
                        Scheduler source = (Scheduler) ((CameraKitComponent) c.cameraKit).safeRenderAreaProcessorSource.get();
                        Observable2 cameraSize = (Observable2) c.cameraSizeProperties.get();
                        ResultObserver2 screenZonesObserver = (ResultObserver2) c.screenZonesObserver.get();
                        Intrinsics.checkNotNullParameter(source, "safeRenderAreaProcessorSource");
                        Intrinsics.checkNotNullParameter(cameraSize, "cameraSizeProperties");
                        Intrinsics.checkNotNullParameter(screenZonesObserver, "screenZonesObserver");
                        // Combines the render-area source, the camera size stream and the screen
                        // zones observer, all three checked for null first.
                        return new AsyncCloseableSource(source, cameraSize, screenZonesObserver);
                    }
                    case 51: {
                        Observable2 subject = (Observable2) component.cameraLifecycleObservable.get();
                        // The camera lifecycle stream is resolved and mapped by the factory into
                        // the form other branches consume.
                        return DefaultLensesComponentKt.mapCameraLifecycle(subject);
                    }
                    case 52: {
                        ComponentHolder c = component;
                        Observable2 appInBackground = c.appInBackground;
                        EventSubject cameraLifecycle = (EventSubject) c.cameraLifecycle.get();
                        Intrinsics.checkNotNullParameter(appInBackground, "appInBackground");
                        Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                        // Combines the app background state with the camera lifecycle subject,
                        // using a NoOpCallback as the combining callback.
                        return Observable2.combine(appInBackground, cameraLifecycle, new NoOpCallback());
                    }
                    case 53: {
                        EventSubject zones = (EventSubject) component.screenZonesSubject.get();
                        Intrinsics.checkNotNullParameter(zones, "screenZonesSubject");
                        // Returns the holder's screen zones subject itself after a null check.
                        return zones;
                    }
                    case 54: {
                        return new FlushHandle();
                    }
                    case 55: {
                        SingleInputProcessor processor = (SingleInputProcessor) component.mediaProcessor.get();
                        Intrinsics.checkNotNullParameter(processor, "defaultLensMediaProcessor");
                        return Observable2.just(processor);
                    }
                    case 56: {
                        ComponentHolder c = component;
                        Scheduler source = (Scheduler) ((CameraKitComponent) c.cameraKit).mediaProcessorSource.get();
                        Observable2 lensCore = (Observable2) c.lensCore.get();
                        MediaPickerConfiguration configuration = (MediaPickerConfiguration) c.mediaPickerConfiguration.get();
                        ComponentFactory3 schedulers = ((CameraKitComponent) c.cameraKit).schedulersProvider();
                        AttributedFeature feature = ((CameraKitComponent) c.cameraKit).attributedFeature;
                        Intrinsics.checkNotNullParameter(source, "mediaProcessorSource");
                        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                        Intrinsics.checkNotNullParameter(configuration, "mediaPickerConfiguration");
                        Intrinsics.checkNotNullParameter(schedulers, "schedulersProvider");
                        Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                        // isEnabled() is read once and passed as a plain boolean, so the processor
                        // keeps the value the configuration had at this call.
                        boolean enabled = configuration.isEnabled();
                        // This logger comes from the schedulers provider's createComponent with a
                        // fixed label, instead of the manual FeatureLogger and Logger3 pairing
                        // used elsewhere.
                        Logger3 logger = schedulers.createComponent(feature, "DefaultLensMediaProcessor");
                        return new SingleInputProcessor(source, lensCore, enabled, logger);
                    }
                    case 57: {
                        AtomicReference optionsReference = component.externalOptions;
                        Intrinsics.checkNotNullParameter(optionsReference, "externalOptions");
                        // Same recorder pattern as id 13; the new enabled flag is offered to the
                        // options' enabledConsumer before it is returned.
                        Object source = new MutableEnabledFlag();
                        ExternalOptions options = (ExternalOptions) optionsReference.get();
                        if (options != null) {
                            Consumer consumer = options.enabledConsumer;
                            if (consumer != null) {
                                consumer.accept(source);
                            }
                        }
                        return source;
                    }
                    case 58: {
                        ComponentHolder c = component;
                        // Twenty-eight positional arguments are mixed from raw holder fields,
                        // resolved providers and camera kit values, so this call resolves a large
                        // part of the graph, including the carousel view, the main lens repository
                        // and the audio controller.
                        return DefaultLensesComponentKt.createLensesComponent(
                                ((CameraKitComponent) c.cameraKit).context,
                                c,
                                (ResultListener) c.resultListener.get(),
                                (Resolver) ((CameraKitComponent) c.cameraKit).asyncLayoutInflaterFactory.get(),
                                c.cameraConfig,
                                (LensComponent.LensActivator2.LensView) c.carouselConfiguration.get(),
                                (LensRendererConfiguration) c.lensRenderer.get(),
                                (LensProcessorConfiguration) c.lensProcessor.get(),
                                (MediaPickerConfiguration) c.mediaPickerConfiguration.get(),
                                (Observable2) c.compositeView.get(),
                                c.externalOptions,
                                (CarouselConfigurationProperties) c.internalCarouselConfiguration.get(),
                                (Observable2) c.cameraLifecycleObservable.get(),
                                (LensAdjustmentsRepository) c.mainLensRepository.get(),
                                (LensMapper) c.lensDownloadStatusProvider.get(),
                                (FrameCallback) c.lensStatusSource.get(),
                                (AudioProcessorController) c.audioProcessorController.get(),
                                (Observable2) c.rendererObservable.get(),
                                (Resolver) c.asyncTransform.get(),
                                (LensProviderTransformer) c.lensProviderObservable.get(),
                                ((CameraKitComponent) c.cameraKit).extensionRegistry(),
                                (CompositeDisposable) c.disposables.get(),
                                ((CameraKitComponent) c.cameraKit).schedulersProvider(),
                                ((CameraKitComponent) c.cameraKit).attributedFeature,
                                c.businessMetricReporter,
                                (Map) c.lensesContentDescriptions.get(),
                                (Resolver) c.carouselWindowFunction.get(),
                                (EventSubject) c.carouselWindowPositionSubject.get()
                        );
                    }
                    case 59: {
                        AtomicReference optionsReference = component.externalOptions;
                        Intrinsics.checkNotNullParameter(optionsReference, "externalOptions");
                        // Same recorder pattern as id 13, offering the new LensEventRecorder to
                        // the options' eventConsumer.
                        Object source = new LensEventRecorder();
                        ExternalOptions options = (ExternalOptions) optionsReference.get();
                        if (options != null) {
                            Consumer consumer = options.eventConsumer;
                            if (consumer != null) {
                                consumer.accept(source);
                            }
                        }
                        return source;
                    }
                    case 60: {
                        AtomicReference optionsReference = component.externalOptions;
                        Intrinsics.checkNotNullParameter(optionsReference, "externalOptions");
                        // Same recorder pattern as id 13, offering the new LensLoadRecorder to the
                        // options' loadConsumer.
                        Object source = new LensLoadRecorder();
                        ExternalOptions options = (ExternalOptions) optionsReference.get();
                        if (options != null) {
                            Consumer consumer = options.loadConsumer;
                            if (consumer != null) {
                                consumer.accept(source);
                            }
                        }
                        return source;
                    }
                    case 61: {
                        ComponentHolder c = component;
                        Observable2 viewStub = c.viewStub;
                        Resolver asyncLayoutInflaterFactory = (Resolver) ((CameraKitComponent) c.cameraKit).asyncLayoutInflaterFactory.get();
                        ComponentFactory3 schedulers = ((CameraKitComponent) c.cameraKit).schedulersProvider();
                        AttributedFeature feature = ((CameraKitComponent) c.cameraKit).attributedFeature;
                        Intrinsics.checkNotNullParameter(viewStub, "viewStub");
                        Intrinsics.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
                        Intrinsics.checkNotNullParameter(schedulers, "schedulersProvider");
                        Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                        List l = ListFactory.singletonList2("DefaultLensesComponent.Module#compositeView");
                        FeatureLogger logger = new FeatureLogger(feature, l, EmptyItemList.INSTANCE);
                        // The Logger3 is used here through its Clock type, and its scheduler is
                        // read for each operator below.
                        Clock clock = new Logger3(logger, schedulers.scheduler);
                        // Inflates the composite view from the stub with the async layout inflater
                        // factory, typing the root as ViewGroup; both subscription and delivery
                        // run on the logger's scheduler, and the remaining boolean flags of the
                        // request are positional.
                        return viewStub.inflate(new ViewInflateRequest(
                                LayoutResources.layout16,
                                ViewGroup.class,
                                true,
                                asyncLayoutInflaterFactory,
                                null,
                                true,
                                false,
                                false
                        )).observeOn(clock.getScheduler()).subscribeOn(clock.getScheduler())
                                .toFlowable().replay().takeUntil(clock.getScheduler());
                    }
                    case 62: {
                        LensSubcomponent lensComponent = (LensSubcomponent) component.lensComponent.get();
                        Intrinsics.checkNotNullParameter(lensComponent, "lensComponent");
                        // The subcomponent is cast to LensComponentBase to reach its mapper
                        // provider, so any other implementation fails here with
                        // ClassCastException; id 63 relies on the same cast for the frame
                        // callback.
                        LensMapper mapper = (LensMapper) ((LensComponentBase) lensComponent).mapper.get();
                        return mapper;
                    }
                    case 63: {
                        LensSubcomponent lensComponent = (LensSubcomponent) component.lensComponent.get();
                        Intrinsics.checkNotNullParameter(lensComponent, "lensComponent");
                        FrameCallback frameCallback = (FrameCallback) ((LensComponentBase) lensComponent).frameCallback.get();
                        return frameCallback;
                    }
                    case 64: {
                        LensesAudio defaultLensesAudio = (LensesAudio) component.defaultLensesAudio.get();
                        Intrinsics.checkNotNullParameter(defaultLensesAudio, "defaultLensesAudio");
                        // Turns the default audio object into a stream with fromAudio; id 66
                        // returns the same object directly.
                        return Observable2.fromAudio(defaultLensesAudio);
                    }
                    case 65: {
                        CompositeDisposable disposeOnClose = (CompositeDisposable) component.disposables.get();
                        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
                        // A new audio object is built around the holder's disposable set, so its
                        // resources can be tied to the component's close.
                        return new LensesAudio(disposeOnClose);
                    }
                    case 66: {
                        LensesAudio defaultLensesAudio = (LensesAudio) component.defaultLensesAudio.get();
                        Intrinsics.checkNotNullParameter(defaultLensesAudio, "defaultLensesAudio");
                        return defaultLensesAudio;
                    }
                    case 67: {
                        SingleInputProcessor processor = (SingleInputProcessor) component.mediaProcessor.get();
                        Intrinsics.checkNotNullParameter(processor, "defaultLensMediaProcessor");
                        return processor;
                    }
                    case 68: {
                        // A new, empty mutable map is created on each call.
                        return new HashMap();
                    }
                    case 69: {
                        ComponentHolder c = component;
                        LensComponent.LensActivator2.LensView carouselConfiguration = (LensComponent.LensActivator2.LensView) c.carouselConfiguration.get();
                        Observable2 cameraLifecycle = (Observable2) c.cameraLifecycleObservable.get();
                        LensMapper downloadStatusProvider = (LensMapper) c.lensDownloadStatusProvider.get();
                        Consumer downloadPriorityProviderConsumer = (Consumer) c.downloadPriorityConsumer.get();
                        ComponentFactory3 schedulers = ((CameraKitComponent) c.cameraKit).schedulersProvider();
                        AttributedFeature feature = ((CameraKitComponent) c.cameraKit).attributedFeature;
                        Map lensesContentDescriptions = (Map) c.lensesContentDescriptions.get();
                        EventSubject windowPosition = (EventSubject) c.carouselWindowPositionSubject.get();
                        Intrinsics.checkNotNullParameter(carouselConfiguration, "carouselConfiguration");
                        Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                        Intrinsics.checkNotNullParameter(downloadStatusProvider, "lensDownloadStatusProvider");
                        Intrinsics.checkNotNullParameter(downloadPriorityProviderConsumer, "downloadPriorityConsumer");
                        Intrinsics.checkNotNullParameter(schedulers, "schedulersProvider");
                        Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                        Intrinsics.checkNotNullParameter(lensesContentDescriptions, "lensesContentDescriptions");
                        Intrinsics.checkNotNullParameter(windowPosition, "carouselWindowPositionSubject");
                        // A hidden carousel short-circuits to the Function1Registry marker after
                        // its verification call, but only after every input above was resolved and
                        // checked.
                        if (!carouselConfiguration.isVisible()) {
                            Function1Registry.verifyFunction1();
                            return Function1Registry.function1Marker;
                        }
                        // For a visible carousel, the item source gets all eight checked inputs,
                        // and the provider wrapping it is what this id returns.
                        CarouselItemsProvider carouselItemsSource = new CarouselItemsProvider(new CarouselItemsSource(
                                downloadPriorityProviderConsumer,
                                carouselConfiguration,
                                feature,
                                downloadStatusProvider,
                                schedulers,
                                cameraLifecycle,
                                windowPosition,
                                lensesContentDescriptions
                        ));
                        return carouselItemsSource;
                    }
                    case 70: {
                        // A stream holding only the default margins, with nothing read from the
                        // holder.
                        return Flowables.just(Margins.DEFAULT);
                    }
                    case 71: {
                        ComponentHolder c = component;
                        Object cachedLaunchParams = c.cachedLaunchParams;
                        LaunchDataLoader defaultLaunchParamsProvider = (LaunchDataLoader) c.defaultLaunchParamsProvider.get();
                        Intrinsics.checkNotNullParameter(defaultLaunchParamsProvider, "defaultLaunchParamsProvider");
                        // A cached launch parameter value on the holder wins; the default loader
                        // is still resolved and checked first and is returned only when that cache
                        // is null.
                        return cachedLaunchParams == null ? defaultLaunchParamsProvider : cachedLaunchParams;
                    }
                    case 72: {
                        LensProcessorHolder adjustments = (LensProcessorHolder) component.lensAdjustments.get();
                        Intrinsics.checkNotNullParameter(adjustments, "lensAdjustmentsComponent");
                        return adjustments;
                    }
                    case 73: {
                        TrackedSource lensUserProcessor = (TrackedSource) component.lensUserProcessor.get();
                        Intrinsics.checkNotNullParameter(lensUserProcessor, "defaultLensUserProcessor");
                        // Ids 73 to 76 wrap a processor or provider in an AttachableHolder instead
                        // of returning it bare.
                        return new AttachableHolder(lensUserProcessor);
                    }
                    case 74: {
                        ResourceConnector defaultLensLocationProcessor = (ResourceConnector) component.lensLocationProcessor.get();
                        Intrinsics.checkNotNullParameter(defaultLensLocationProcessor, "defaultLensLocationProcessor");
                        return new AttachableHolder(defaultLensLocationProcessor);
                    }
                    case 75: {
                        ComponentHolder c = component;
                        Observable2 compositeView = (Observable2) c.compositeView.get();
                        ProxyComponentBase proxyComponentBase = (ProxyComponentBase) c.cameraComponent.get();
                        ResultObserver2 screenZonesObserver = (ResultObserver2) c.screenZonesObserver.get();
                        ComponentFactory3 schedulers = ((CameraKitComponent) c.cameraKit).schedulersProvider();
                        AttributedFeature feature = ((CameraKitComponent) c.cameraKit).attributedFeature;
                        Intrinsics.checkNotNullParameter(compositeView, "compositeView");
                        Intrinsics.checkNotNullParameter(proxyComponentBase, "cameraComponent");
                        Intrinsics.checkNotNullParameter(screenZonesObserver, "screenZonesObserver");
                        Intrinsics.checkNotNullParameter(schedulers, "schedulersProvider");
                        Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                        // Text input rectangles come from a pipeline over the composite view,
                        // labelled through createComponent.
                        InputRectangleSource rectangles = LensPipelineFactory.createPipeline(
                                compositeView,
                                schedulers.createComponent(feature, "textInputRectangle")
                        );
                        // The camera component is cast to CameraComponentBase to reach its
                        // lifecycle stream, which serves as the activation signal for text input.
                        Observable2 activationObservable = (Observable2) ((CameraComponentBase) proxyComponentBase).lifecycleObservable.get();
                        TextInputProvider source = new TextInputProvider(rectangles, activationObservable, screenZonesObserver);
                        return new AttachableHolder(source);
                    }
                    case 76: {
                        ComponentHolder c = component;
                        Extension.Registry extensionRegistry = ((CameraKitComponent) c.cameraKit).extensionRegistry();
                        Observable2 processMetadataProvider = (Observable2) c.lensCore.get();
                        Intrinsics.checkNotNullParameter(processMetadataProvider, "lensCore");
                        // The extension registry is passed without a null check here, unlike the
                        // lensCore stream, which is checked first.
                        final ExtensionLensProvider source = new ExtensionLensProvider(extensionRegistry, processMetadataProvider);
                        return new AttachableHolder(source);
                    }
                    case 77: {
                        // Ids 77 to 99 delegate whole subcomponents to static factory methods on
                        // ComponentHolder, passing the holder they are built from.
                        return ComponentHolder.createMainLensComponent(component);
                    }
                    case 78: {
                        return ComponentHolder.createScreenRegionComponent(component);
                    }
                    case 79: {
                        return ComponentHolder.createMediaProcessorComponent(component);
                    }
                    case 80: {
                        return ComponentHolder.createLensCoreComponent(component);
                    }
                    case 81: {
                        return ComponentHolder.createBusinessMetricComponent(component);
                    }
                    case 82: {
                        return ComponentHolder.createLensLoadingComponent(component);
                    }
                    case 83: {
                        return ComponentHolder.createLensRepositoryComponent(component);
                    }
                    case 84: {
                        return ComponentHolder.createLensSwipeComponent(component);
                    }
                    case 85: {
                        return ComponentHolder.createRestartTrackingComponent(component);
                    }
                    case 86: {
                        return ComponentHolder.createLensConfigComponent(component);
                    }
                    case 87: {
                        return ComponentHolder.createCarouselComponent(component);
                    }
                    case 88: {
                        return ComponentHolder.createWatermarkComponent(component);
                    }
                    case 89: {
                        return ComponentHolder.createPersistenceComponent(component);
                    }
                    case 90: {
                        return ComponentHolder.createCameraSizeComponent(component);
                    }
                    case 91: {
                        return ComponentHolder.createScreenZonesSubject(component);
                    }
                    case 92: {
                        return ComponentHolder.createResourceComponent(component);
                    }
                    case 93: {
                        return ComponentHolder.createDownloadComponent(component);
                    }
                    case 94: {
                        return ComponentHolder.createDownloadPriorityComponent(component);
                    }
                    case 95: {
                        return ComponentHolder.createLensLoadingTimer(component);
                    }
                    case 96: {
                        return ComponentHolder.createProfilingReporters(component);
                    }
                    case 97: {
                        return ComponentHolder.createRecordEventComponent(component);
                    }
                    case 98: {
                        return ComponentHolder.createDisposableComponent(component);
                    }
                    case 99: {
                        return ComponentHolder.createLensesDownloadComponent(component);
                    }
                    // Reached only by negative ids from -1 to -99, since 0 to 99 all have branches
                    // above.
                    default: {
                        throw new AssertionError(providerId);
                    }
                }
            // Ids 100 to 199 land here; only 100 and 101 have branches.
            case 1:
                switch (providerId) {
                    case 100: {
                        ComponentHolder c = component;
                        LensComponent.LensActivator2.LensView carouselView = (LensComponent.LensActivator2.LensView) c.carouselConfiguration.get();
                        ProxyComponentBase cameraComponent = (ProxyComponentBase) c.cameraComponent.get();
                        LensAdjustmentsRepository lensesRepository = (LensAdjustmentsRepository) c.mainLensRepository.get();
                        CompositeDisposable disposeOnClose = (CompositeDisposable) c.disposables.get();
                        Intrinsics.checkNotNullParameter(carouselView, "carouselConfiguration");
                        Intrinsics.checkNotNullParameter(cameraComponent, "cameraComponent");
                        Intrinsics.checkNotNullParameter(lensesRepository, "mainLensRepository");
                        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
                        // A hidden carousel gets the shared no-op activator; the camera config is
                        // read only in the visible case.
                        if (!carouselView.isVisible()) {
                            LensComponent.LensActivator2.NoOpActivator activator = LensComponent.LensActivator2.NoOpActivator.INSTANCE;
                            return activator;
                        }
                        CameraConfig cameraConfig = cameraComponent.getConfig();
                        // The activator receives a copy made by DisposableUtils.copyOf rather than
                        // disposeOnClose itself, together with the camera config and the main lens
                        // repository.
                        CompositeDisposable activationDisposable = DisposableUtils.copyOf(disposeOnClose);
                        CarouselLensActivator activator = new CarouselLensActivator(cameraConfig, lensesRepository, activationDisposable);
                        return activator;
                    }
                    case 101: {
                        ComponentHolder c = component;
                        LensesAudio defaultLensesAudio = (LensesAudio) c.defaultLensesAudio.get();
                        CompositeDisposable disposeOnClose = (CompositeDisposable) c.disposables.get();
                        Intrinsics.checkNotNullParameter(defaultLensesAudio, "defaultLensesAudio");
                        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
                        // Once disposeOnClose reports disposed, NoOpAudio is returned in place of
                        // the default audio, whose provider has still been resolved and checked
                        // above.
                        return disposeOnClose.disposed ? NoOpAudio.INSTANCE : defaultLensesAudio;
                    }
                    // Ids 102 to 199 reach this default; ids of 200 or more, or of -100 or less,
                    // go to the outer default instead.
                    default: {
                        throw new AssertionError(providerId);
                    }
                }
            default:
                throw new AssertionError(providerId);
        }
    }
}
