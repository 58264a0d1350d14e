/*
 * Builds the dependency graph for one lens session. The constructor stores the values it receives,
 * then initProviders and initSecondaryProviders create one DefaultLensesProvider for each index
 * from 0 to 101, wrap each one in a LazyProvider and keep it in a field. The static provide and
 * new methods take the component as an argument, read their inputs from those provider fields and
 * from the shared CameraKitComponent, and assemble reporters, bindings, controllers and builders.
 * Optional results are returned as Present or Absent. The instance getters hand selected provider
 * results to callers, so both init methods must finish before any method here runs; the
 * constructor ensures this.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.extension.Extension;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the provider fields and constructor inputs that the static factory methods read. Those
 * methods take the component as an explicit parameter instead of using this, and reach every
 * dependency through its public fields. The class is final, so no subclass can alter the wiring
 * set up in the constructor.
 */
public final class LensesComponentImpl extends CameraKitSessionBase {
    public static final int INITIAL_VALUE;
    /**
     * A field initializer runs before the constructor body, so self is already set when
     * initProviders passes it to every DefaultLensesProvider.
     */
    public final LensesComponentImpl self = this;
    /**
     * Declared as ComponentBase, but every method that reads it casts it to CameraKitComponent
     * first. A component of any other type makes those calls throw ClassCastException, on first
     * use rather than at construction.
     */
    public final ComponentBase component;
    public final PersistenceRepository persistenceRepository;
    public final ResourceManager resourceManager;
    /**
     * Passed unchanged into CarouselFactory.create. Carousel bindings built here therefore share
     * this one reference with whoever supplied it to the constructor.
     */
    public final AtomicReference carouselState;
    public final ImageProcessor imageProcessor;
    /**
     * May be null. In that case provideProfilingEventReporters returns an empty set instead of
     * building reporters.
     */
    public final EventSink profilingEventReporter;
    public final LensAdjustmentsRepository adjustmentsRepository;
    /**
     * Stored from the constructor. The latency and swipe reporters read lensLoadingLatencyProvider
     * instead of this field.
     */
    public final Observable2 lensLoadingLatency;
    /**
     * Read directly by provideWatermarkController and combined there with the watermark condition.
     */
    public final Observable3 watermarkEnabled;
    public final ChannelOwner channelOwner;
    /**
     * Shared by the persistence controller and the lens swipe reporter, which both receive this
     * same observable.
     */
    public final Observable2 appInBackground;
    public final ComponentRegistry componentRegistry;
    public final Observable2 lensCore;
    public final LaunchDataLoader launchDataLoader;
    /**
     * A boxed Boolean that provideDiagnosticsReporter unboxes. A null value therefore throws
     * NullPointerException there rather than counting as false.
     */
    public final Boolean diagnosticsEnabled;
    /**
     * Each provider field is assigned once, in initProviders or initSecondaryProviders. The number
     * in a field's name is not necessarily the index given to its DefaultLensesProvider, and
     * descriptive names hide the index entirely. The fields are not final, so reassigning one
     * after construction changes what every later get call through it returns.
     */
    public Provider3 provider1;
    public Provider3 provider2;
    public Provider3 configurationRepositoryProvider;
    public Provider3 lensesRepositoryProvider;
    public Provider3 provider5;
    public Provider3 lensCoreProvider;
    public Provider3 persistenceRepositoryProvider;
    public Provider3 provider10;
    public Provider3 provider13;
    public Provider3 disposeOnCloseProvider;
    public Provider3 provider12;
    public Provider3 resourceResolverProvider;
    public Provider3 provider15;
    public Provider3 restartTrackingOnSingleTapProvider;
    public Provider3 provider16;
    public Provider3 provider18;
    public Provider3 provider20;
    public Provider3 provider19;
    public Provider3 provider21;
    public Provider3 provider22;
    public Provider3 provider25;
    /**
     * These two are DelegateProvider objects, not provider wrappers. They are created early in
     * initProviders and bound to their targets later in the same method: A to index 8, B to index
     * 7.
     */
    public DelegateProvider eventChannelA;
    public DelegateProvider eventChannelB;
    public Provider3 provider26;
    public Provider3 lensAdjustmentsComponentProvider;
    public Provider3 provider23;
    public Provider3 provider27;
    public Provider3 groupLensRepositoryProvider;
    public Provider3 provider32;
    public Provider3 provider34;
    public Provider3 carouselConfigurationProvider;
    public Provider3 mainLensRepositoryProvider;
    public Provider3 adjustmentsWithMainLensRepositoryProvider;
    public Provider3 provider28;
    public Provider3 provider9;
    public Provider3 provider35;
    public Provider3 provider39;
    public Provider3 provider38;
    public Provider3 provider37;
    public Provider3 provider40;
    public Provider3 provider36;
    public Provider3 downloadPrioritySubjectProvider;
    public Provider3 provider41;
    public Provider3 provider44;
    public Provider3 provider43;
    public Provider3 provider46;
    public Provider3 provider45;
    public Provider3 provider48;
    public Provider3 provider47;
    public Provider3 cameraLifecycleProvider;
    public Provider3 cameraSizePropertiesProvider;
    public Provider3 screenZonesSubjectProvider;
    public Provider3 provider53;
    public Provider3 screenRegionProcessorProvider;
    public Provider3 provider49;
    public Provider3 provider57;
    public Provider3 mediaProcessorProvider;
    public Provider3 provider55;
    public Provider3 provider59;
    public Provider3 provider60;
    public Provider3 provider61;
    public Provider3 lensesDownloadStatusProvider;
    public Provider3 provider63;
    public Provider3 provider65;
    public Provider3 provider64;
    public Provider3 provider66;
    public Provider3 provider67;
    public Provider3 provider68;
    public Provider3 provider70;
    public Provider3 provider69;
    public Provider3 cameraComponentProvider;
    public Provider3 provider71;
    public Provider3 provider72;
    public Provider3 provider73;
    public Provider3 provider74;
    public Provider3 provider75;
    public Provider3 provider76;
    public Provider3 provider77;
    public Provider3 provider78;
    public Provider3 provider79;
    public Provider3 provider80;
    public Provider3 provider81;
    public Provider3 lensLoadingLatencyProvider;
    public Provider3 provider82;
    public Provider3 provider84;
    public Provider3 provider85;
    public Provider3 provider86;
    public Provider3 provider87;
    public Provider3 provider88;
    public Provider3 provider89;
    public Provider3 screenZonesProvider;
    public Provider3 provider90;
    public Provider3 provider92;
    public Provider3 downloadPriorityProvider;
    public Provider3 provider93;
    public Provider3 provider95;
    public Provider3 provider96;
    public Provider3 provider97;
    public Provider3 provider98;
    public Provider3 prefetcherProvider;
    public Provider3 carouselProvider;
    public Provider3 provider101;

    static {
        // Assigned once when the class is initialized. Being static final, it is shared by all
        // instances and cannot change afterwards.
        INITIAL_VALUE = 0;
    }

    /**
     * Only stores its arguments and builds providers. No provider's get is called in this body, so
     * no dependency object is requested until a factory method or getter asks for it.
     */
    public LensesComponentImpl(
            ComponentBase component, Observable2 lensCore, Observable2 appInBackground, Observable2 lensLoadingLatency, Observable3 watermarkEnabled,
            Boolean diagnosticsEnabled, EventSink profilingEventReporter, AtomicReference carouselState) {
        // All constructor inputs are stored before initProviders runs. Any provider that later
        // reads them through self therefore sees the stored values.
        this.component = component;
        // These final fields, along with resourceManager, imageProcessor, adjustmentsRepository,
        // channelOwner, componentRegistry and launchDataLoader, are set to null and stay null for
        // the life of the object. The methods here obtain repositories and resolvers from the
        // matching provider fields instead.
        persistenceRepository = null;
        resourceManager = null;
        this.carouselState = carouselState;
        imageProcessor = null;
        this.profilingEventReporter = profilingEventReporter;
        adjustmentsRepository = null;
        this.lensLoadingLatency = lensLoadingLatency;
        this.watermarkEnabled = watermarkEnabled;
        channelOwner = null;
        this.appInBackground = appInBackground;
        componentRegistry = null;
        this.lensCore = lensCore;
        launchDataLoader = null;
        this.diagnosticsEnabled = diagnosticsEnabled;
        // Together these two calls assign every provider field. Any getter or factory method
        // called before they finish would dereference a null field and throw NullPointerException.
        initProviders();
        initSecondaryProviders();
    }

    /**
     * Always returns Present. It fetches the value from the provider at index 17, casts it to
     * SingleTapTrackingRestarter, checks it under the name restartTrackingOnSingleTap, and wraps
     * it. A provider yielding another type fails the cast with ClassCastException.
     */
    public static Present provideRestartTrackingOnSingleTap(LensesComponentImpl lenses) {
        SingleTapTrackingRestarter restarter = (SingleTapTrackingRestarter) lenses.restartTrackingOnSingleTapProvider.get();
        Intrinsics2.checkNotNullParameter(restarter, "restartTrackingOnSingleTap");
        return new Present(restarter);
    }

    /**
     * Delegates entirely to CarouselFactory.create. It passes the carousel configuration from
     * index 33, the observable from provider61, the carouselState reference given to the
     * constructor, and the camera component from index 58. Whether the result is Present or Absent
     * is decided inside CarouselFactory, not here.
     */
    public static OptionalValue provideCarouselBinding(LensesComponentImpl lenses) {
        return CarouselFactory.create((LensComponent.Lenses.Carousel.Configuration) lenses.carouselConfigurationProvider.get(), (Observable2) lenses.provider61.get(), lenses.carouselState, (CameraComponent) lenses.cameraComponentProvider.get());
    }

    /**
     * Returns a binding only when the configuration reports both enabled() and
     * cameraBindingEnabled(). For example, enabled true with cameraBindingEnabled false yields
     * Absent.INSTANCE, and so does enabled false. The camera component is fetched and checked
     * before the test, so its provider runs even when the result is Absent.
     */
    public static OptionalValue provideCarouselCameraBinding(LensesComponentImpl lenses) {
        LensComponent.Lenses.Carousel.Configuration configuration = (LensComponent.Lenses.Carousel.Configuration) lenses.carouselConfigurationProvider.get();
        CameraComponent cameraComponent = (CameraComponent) lenses.cameraComponentProvider.get();
        Intrinsics2.checkNotNullParameter(configuration, "carouselConfiguration");
        Intrinsics2.checkNotNullParameter(cameraComponent, "cameraComponent");
        OptionalValue result;
        if (configuration.enabled() && configuration.cameraBindingEnabled()) {
            // The camera is read from the component once, when the binding is created, and held by
            // that binding.
            CarouselCameraBinding binding = new CarouselCameraBinding(cameraComponent.getCamera());
            result = new Present(binding);
        } else {
            result = Absent.INSTANCE;
        }
        return result;
    }

    /**
     * Builds a three-step chain. AdjustmentsAvailability wraps the lens adjustments component from
     * index 24, WatermarkCondition wraps that availability, and WatermarkController joins the
     * condition with the watermarkEnabled observable from the constructor. Each call builds a new
     * controller and a new chain.
     */
    public static WatermarkController provideWatermarkController(LensesComponentImpl lenses) {
        Observable3 watermarkEnabled = lenses.watermarkEnabled;
        LensAdjustmentsComponent adjustmentsComponent = (LensAdjustmentsComponent) lenses.lensAdjustmentsComponentProvider.get();
        Intrinsics2.checkNotNullParameter(watermarkEnabled, "watermarkEnabled");
        Intrinsics2.checkNotNullParameter(adjustmentsComponent, "lensAdjustmentsComponent");
        AdjustmentsAvailability availability = new AdjustmentsAvailability(adjustmentsComponent);
        WatermarkCondition condition = new WatermarkCondition(availability);
        return new WatermarkController(condition, watermarkEnabled);
    }

    /**
     * Creates a fresh LensSessionBuilder that points back at this component and has timeoutMillis
     * preset to 10000, that is 10 seconds. Each call returns a separate builder, so changing one
     * does not affect another.
     */
    public static LensSessionBuilder newLensSessionBuilder(LensesComponentImpl lenses) {
        // Dereferences lenses, so a null argument fails with NullPointerException before any
        // builder is made.
        lenses.getClass();
        LensSessionBuilder builder = new LensSessionBuilder();
        builder.component = lenses;
        Long timeout = 10000L;
        timeout.getClass();
        builder.timeoutMillis = timeout;
        return builder;
    }

    /**
     * Combines the persistence repository (index 6) and the configuration repository (index 0)
     * into a ConfigurationPersistence. It then gives that, together with the appInBackground
     * observable, to a PersistenceController. All three inputs are checked under their names
     * before any object is built.
     */
    public static PersistenceController providePersistenceController(LensesComponentImpl lenses) {
        PersistenceRepository persistenceRepository = (PersistenceRepository) lenses.persistenceRepositoryProvider.get();
        ConfigurationRepository configurationRepository = (ConfigurationRepository) lenses.configurationRepositoryProvider.get();
        Observable2 appInBackground = lenses.appInBackground;
        Intrinsics2.checkNotNullParameter(persistenceRepository, "persistenceRepository");
        Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
        Intrinsics2.checkNotNullParameter(appInBackground, "appInBackground");
        ConfigurationPersistence persistence = new ConfigurationPersistence(persistenceRepository, configurationRepository);
        return new PersistenceController(persistence, appInBackground);
    }

    /**
     * Produces the set of profiling reporters. When the constructor received a null
     * profilingEventReporter, the result is EmptySet.INSTANCE. Otherwise the set holds
     * Present-wrapped LensCoreProfilingReporter and ScheduledProfilingReporter, both using the
     * same reporter and DefaultClock. The lens core, schedulers and attributed feature are fetched
     * and checked in both cases.
     */
    public static Set provideProfilingEventReporters(LensesComponentImpl lenses) {
        Observable2 lensCore = (Observable2) lenses.lensCoreProvider.get();
        SchedulersProvider schedulersProvider = ((CameraKitComponent) lenses.component).getSchedulersProvider();
        AttributedFeature attributedFeature = ((CameraKitComponent) lenses.component).attributedFeature;
        EventSink reporter = lenses.profilingEventReporter;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics2.checkNotNullParameter(attributedFeature, "attributedFeature");
        Set set;
        if (reporter != null) {
            // The scheduler is only created when a reporter exists, and is attributed to the
            // feature with the label ProfilingEventReporters. Of the two attachables, only the
            // scheduled reporter receives it.
            AttributedScheduler scheduler = schedulersProvider.forFeature(attributedFeature, "ProfilingEventReporters");
            Attachable[] attachables = new Attachable[2];
            DefaultClock clock = DefaultClock.INSTANCE;
            attachables[0] = new LensCoreProfilingReporter(lensCore, reporter, clock);
            attachables[1] = new ScheduledProfilingReporter(reporter, clock, scheduler, lensCore);
            List list = ArraysUtil.asList(attachables);
            // Sized to the list length, which is two here, so adding the wrapped attachables does
            // not grow the backing array.
            ArrayList wrapped = new ArrayList<>(list.size());
            // Each attachable is checked and then wrapped in Present. The array order, lens core
            // reporter first and scheduled reporter second, is the order handed to SetsUtil.toSet.
            for (Attachable attachable : (List<Attachable>) list) {
                Intrinsics2.checkNotNullParameter(attachable, "attachable");
                wrapped.add(new Present(attachable));
            }
            set = SetsUtil.toSet(wrapped);
        } else {
            set = EmptySet.INSTANCE;
        }
        return set;
    }

    /**
     * Returns a DiagnosticsReporter only when diagnosticsEnabled is true. The Boolean field is
     * unboxed first, so a null value throws NullPointerException before anything else runs. The
     * lens core and the diagnostics record reporter are fetched and checked even when diagnostics
     * are off, so their providers run in both cases.
     */
    public static OptionalValue provideDiagnosticsReporter(LensesComponentImpl lenses) {
        boolean diagnosticsEnabled = lenses.diagnosticsEnabled;
        Observable2 lensCore = (Observable2) lenses.lensCoreProvider.get();
        EventSink reporter = (EventSink) ((CameraKitComponent) lenses.component).diagnosticsRecordEventReporterProvider.get();
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(reporter, "diagnosticsRecordEventReporter");
        OptionalValue result;
        if (diagnosticsEnabled) {
            DiagnosticsReporter diagnosticsReporter = new DiagnosticsReporter(lensCore, reporter, DefaultClock.INSTANCE);
            result = new Present(diagnosticsReporter);
        } else {
            result = Absent.INSTANCE;
        }
        return result;
    }

    /**
     * Always returns Present. It builds an ExtensionRegistryBinding from the extension registry,
     * the attributed feature, the schedulers, the lens core observable and the container from
     * disposeOnCloseProvider, the same provider that getDisposeOnClose reads.
     */
    public static Present provideExtensionBinding(LensesComponentImpl lenses) {
        Extension.Registry registry = ((CameraKitComponent) lenses.component).getExtensionRegistry();
        Observable2 lensCore = (Observable2) lenses.lensCoreProvider.get();
        CompositeDisposable disposeOnClose = (CompositeDisposable) lenses.disposeOnCloseProvider.get();
        SchedulersProvider schedulersProvider = ((CameraKitComponent) lenses.component).getSchedulersProvider();
        AttributedFeature attributedFeature = ((CameraKitComponent) lenses.component).attributedFeature;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics2.checkNotNullParameter(attributedFeature, "attributedFeature");
        ExtensionRegistryBinding binding = new ExtensionRegistryBinding(registry, attributedFeature, schedulersProvider, lensCore, disposeOnClose);
        return new Present(binding);
    }

    /**
     * Chooses the prefetcher according to the dispose-on-close container. If that container is
     * already disposed, the shared no-op prefetcher is returned; otherwise a DefaultPrefetcher is
     * built. createLensesLoader and all provider lookups run before that test, so a closed
     * component still builds a loader and then discards it.
     */
    public static LensComponent.Lenses.Prefetcher providePrefetcher(LensesComponentImpl lenses) {
        LensesConfigBuilder loader = lenses.createLensesLoader();
        LensesDownloadStatusProvider downloadStatusProvider = (LensesDownloadStatusProvider) lenses.lensesDownloadStatusProvider.get();
        GroupLensRepositoryProvider groupLensRepositoryProvider = (GroupLensRepositoryProvider) lenses.groupLensRepositoryProvider.get();
        EventSink reporter = ((CameraKitComponent) lenses.component).getEventSource();
        CompositeDisposable disposeOnClose = (CompositeDisposable) lenses.disposeOnCloseProvider.get();
        SchedulersProvider schedulersProvider = ((CameraKitComponent) lenses.component).getSchedulersProvider();
        AttributedFeature attributedFeature = ((CameraKitComponent) lenses.component).attributedFeature;
        Intrinsics2.checkNotNullParameter(downloadStatusProvider, "lensesDownloadStatusProvider");
        Intrinsics2.checkNotNullParameter(groupLensRepositoryProvider, "groupLensRepositoryProvider");
        Intrinsics2.checkNotNullParameter(reporter, "operationalMetricEventReporter");
        Intrinsics2.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics2.checkNotNullParameter(attributedFeature, "attributedFeature");
        LensComponent.Lenses.Prefetcher prefetcher;
        if (disposeOnClose.disposed) {
            // Already closed: nothing to prefetch.
            prefetcher = LensComponent.Lenses.Prefetcher.NoOp.INSTANCE;
        } else {
            // The prefetcher receives a child created from disposeOnClose through
            // Disposables.createChild, not disposeOnClose itself.
            CompositeDisposable childDisposable = Disposables.createChild(disposeOnClose);
            List tags = ListsUtil.listOf("DefaultLensesComponent.Module#prefetcher");
            EmptySet emptySet = EmptySet.INSTANCE;
            // The attribution pairs the feature with the single tag
            // DefaultLensesComponent.Module#prefetcher and an empty set. It is then wrapped around
            // the schedulers' default scheduler for this prefetcher.
            Attribution attribution = new Attribution(attributedFeature, tags, emptySet);
            BaseScheduler baseScheduler = schedulersProvider.defaultScheduler;
            AttributedScheduler scheduler = new AttributedScheduler(attribution, baseScheduler);
            DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
            DefaultClock clock = DefaultClock.INSTANCE;
            prefetcher = new DefaultPrefetcher(loader, downloadStatusProvider, groupLensRepositoryProvider, dispatcher, clock, reporter, childDisposable, scheduler);
        }
        return prefetcher;
    }

    /**
     * Always returns Present. It wraps an ExtensionLensRepository built over the extension
     * registry and the main lens repository from index 30, the same provider that
     * getMainLensRepository reads.
     */
    public static Present provideExtensionLensRepository(LensesComponentImpl lenses) {
        Extension.Registry registry = ((CameraKitComponent) lenses.component).getExtensionRegistry();
        LensAdjustmentsRepository mainLensRepository = (LensAdjustmentsRepository) lenses.mainLensRepositoryProvider.get();
        Intrinsics2.checkNotNullParameter(mainLensRepository, "mainLensRepository");
        ExtensionLensRepository repository = new ExtensionLensRepository(registry, mainLensRepository);
        return new Present(repository);
    }

    /**
     * Always returns Present. The value from index 50 is cast to DefaultLensScreenRegionProcessor,
     * so a provider yielding another type fails here with ClassCastException.
     */
    public static Present provideScreenRegionProcessor(LensesComponentImpl lenses) {
        DefaultLensScreenRegionProcessor processor = (DefaultLensScreenRegionProcessor) lenses.screenRegionProcessorProvider.get();
        Intrinsics2.checkNotNullParameter(processor, "defaultLensScreenRegionProcessor");
        return new Present(processor);
    }

    /**
     * Always returns Present. The value from index 56 is cast to DefaultLensMediaProcessor and
     * checked before wrapping, just as the screen region processor is.
     */
    public static Present provideMediaProcessor(LensesComponentImpl lenses) {
        DefaultLensMediaProcessor processor = (DefaultLensMediaProcessor) lenses.mediaProcessorProvider.get();
        Intrinsics2.checkNotNullParameter(processor, "defaultLensMediaProcessor");
        return new Present(processor);
    }

    /**
     * Returns a new ScreenRegionBuilder preloaded with this component, the camera size observable
     * from index 51 and the screen zones observable from index 91. Both observables are fetched
     * and checked before the builder is created.
     */
    public static ScreenRegionBuilder newScreenRegionBuilder(LensesComponentImpl lenses) {
        Observable2 cameraSizeProperties = (Observable2) lenses.cameraSizePropertiesProvider.get();
        Observable2 screenZones = (Observable2) lenses.screenZonesProvider.get();
        Intrinsics2.checkNotNullParameter(cameraSizeProperties, "cameraSizeProperties");
        Intrinsics2.checkNotNullParameter(screenZones, "screenZones");
        ScreenRegionBuilder builder = new ScreenRegionBuilder();
        builder.component = lenses;
        builder.cameraSizeProperties = cameraSizeProperties;
        builder.screenZones = screenZones;
        return builder;
    }

    /**
     * Always returns Present. It builds a CameraLifecycleMetricsReporter from the lens core, the
     * camera lifecycle observable at index 52, the component's operational event source and
     * DefaultClock.
     */
    public static Present provideCameraLifecycleMetrics(LensesComponentImpl lenses) {
        Observable2 lensCore = (Observable2) lenses.lensCoreProvider.get();
        Observable2 cameraLifecycle = (Observable2) lenses.cameraLifecycleProvider.get();
        EventSink reporter = ((CameraKitComponent) lenses.component).getEventSource();
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics2.checkNotNullParameter(reporter, "operationMetricEventReporter");
        CameraLifecycleMetricsReporter metricsReporter = new CameraLifecycleMetricsReporter(lensCore, cameraLifecycle, reporter, DefaultClock.INSTANCE);
        return new Present(metricsReporter);
    }

    /**
     * Returns the subject from the provider at index 54 as it is, without an optional wrapper,
     * after checking it under the name screenZonesSubject.
     */
    public static ValueSubject provideScreenZonesSubject(LensesComponentImpl lenses) {
        ValueSubject subject = (ValueSubject) lenses.screenZonesSubjectProvider.get();
        Intrinsics2.checkNotNullParameter(subject, "screenZonesSubject");
        return subject;
    }

    /**
     * Builds an AdjustmentsBuilder with defaults: a lens source over this component and the
     * adjustments-with-main-lens repository (index 29), LensDefaults, enabled false, a no-op
     * listener and the default fallback. The resources field is first set to EmptyResourceManager
     * and then overwritten with the resolver from index 11, so the builder is returned holding the
     * resolver. Swapping those two assignments would leave the empty manager in place.
     */
    public static AdjustmentsBuilder newAdjustmentsBuilder(LensesComponentImpl lenses) {
        LensAdjustmentsRepository repository = (LensAdjustmentsRepository) lenses.adjustmentsWithMainLensRepositoryProvider.get();
        ResourceManager resourceResolver = (ResourceManager) lenses.resourceResolverProvider.get();
        Intrinsics2.checkNotNullParameter(repository, "adjustmentsWithMainLensRepository");
        Intrinsics2.checkNotNullParameter(resourceResolver, "resourceResolver");
        AdjustmentsLensSource lensSource = new AdjustmentsLensSource(lenses, repository);
        AdjustmentsBuilder builder = new AdjustmentsBuilder();
        builder.lensSource = lensSource;
        builder.resources = EmptyResourceManager.INSTANCE;
        builder.defaults = LensDefaults.INSTANCE;
        Boolean enabled = Boolean.FALSE;
        enabled.getClass();
        builder.enabled = enabled;
        builder.listener = NoOpListener.INSTANCE;
        builder.fallback = DefaultFallback.INSTANCE;
        builder.resources = resourceResolver;
        return builder;
    }

    /**
     * Always returns Present. It builds a BusinessMetricsReporter from the lens core, the reporter
     * given by the component's business metric provider and DefaultClock.
     */
    public static Present provideBusinessMetricsReporter(LensesComponentImpl lenses) {
        Observable2 lensCore = (Observable2) lenses.lensCoreProvider.get();
        EventSink reporter = (EventSink) ((CameraKitComponent) lenses.component).businessMetricEventReporterProvider.get();
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(reporter, "businessMetricEventReporter");
        BusinessMetricsReporter metricsReporter = new BusinessMetricsReporter(lensCore, reporter, DefaultClock.INSTANCE);
        return new Present(metricsReporter);
    }

    /**
     * Reads the latency observable from lensLoadingLatencyProvider (index 83), not from the
     * lensLoadingLatency field the constructor received. It then wraps a
     * LensLoadingLatencyReporter that reports to the component's operational event source.
     */
    public static Present provideLensLoadingLatencyReporter(LensesComponentImpl lenses) {
        Observable2 lensLoadingLatency = (Observable2) lenses.lensLoadingLatencyProvider.get();
        EventSink reporter = ((CameraKitComponent) lenses.component).getEventSource();
        Intrinsics2.checkNotNullParameter(lensLoadingLatency, "lensLoadingLatency");
        Intrinsics2.checkNotNullParameter(reporter, "operationMetricEventReporter");
        LensLoadingLatencyReporter latencyReporter = new LensLoadingLatencyReporter(lensLoadingLatency, reporter, DefaultClock.INSTANCE);
        return new Present(latencyReporter);
    }

    /**
     * Returns whatever LensCoreBindings.create builds from the lens core observable, with no
     * Present or Absent wrapper around it.
     */
    public static LensCoreBinding provideLensCoreBinding(LensesComponentImpl lenses) {
        Observable2 lensCore = (Observable2) lenses.lensCoreProvider.get();
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return LensCoreBindings.create(lensCore);
    }

    /**
     * Always returns Present. It assembles a LensSwipeReporter from three observables (lens core,
     * camera lifecycle and loading latency), the business metric reporter, an attributed
     * scheduler, the appInBackground observable, a private preferences file and timing helpers.
     * Eight inputs are each checked under their own name before anything is built.
     */
    public static Present provideLensSwipeReporter(LensesComponentImpl lenses) {
        Observable2 lensCore = (Observable2) lenses.lensCoreProvider.get();
        Observable2 cameraLifecycle = (Observable2) lenses.cameraLifecycleProvider.get();
        Observable2 lensLoadingLatency = (Observable2) lenses.lensLoadingLatencyProvider.get();
        EventSink reporter = (EventSink) ((CameraKitComponent) lenses.component).businessMetricEventReporterProvider.get();
        SchedulersProvider schedulersProvider = ((CameraKitComponent) lenses.component).getSchedulersProvider();
        CameraKitComponent cameraKitComponent = (CameraKitComponent) lenses.component;
        AttributedFeature attributedFeature = cameraKitComponent.attributedFeature;
        Observable2 appInBackground = lenses.appInBackground;
        Context context = cameraKitComponent.context;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics2.checkNotNullParameter(lensLoadingLatency, "lensLoadingLatency");
        Intrinsics2.checkNotNullParameter(reporter, "businessMetricEventReporter");
        Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics2.checkNotNullParameter(attributedFeature, "attributedFeature");
        Intrinsics2.checkNotNullParameter(appInBackground, "appInBackground");
        Intrinsics2.checkNotNullParameter(context, "context");
        // The scheduler wraps the schedulers' default scheduler with an Attribution holding the
        // single tag DefaultLensesComponent.Module#reportLensSwipes and an empty set, mirroring
        // the prefetcher's setup.
        List tags = ListsUtil.listOf("DefaultLensesComponent.Module#reportLensSwipes");
        EmptySet emptySet = EmptySet.INSTANCE;
        Attribution attribution = new Attribution(attributedFeature, tags, emptySet);
        BaseScheduler baseScheduler = schedulersProvider.defaultScheduler;
        AttributedScheduler scheduler = new AttributedScheduler(attribution, baseScheduler);
        // Opens the preferences file named lens_usage_metrics. Mode 0 equals Context.MODE_PRIVATE,
        // so the file is private to the app, and any other code opening this name reads the same
        // file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("lens_usage_metrics", 0);
        Intrinsics2.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026PE, Context.MODE_PRIVATE)");
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        DefaultClock clock = DefaultClock.INSTANCE;
        DefaultThrottle throttle = DefaultThrottle.INSTANCE;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The value 100 is paired with TimeUnit.MILLISECONDS, giving 100 ms. Changing only the
        // unit changes the duration; with SECONDS, for example, it would become 100 s.
        LensSwipeReporter swipeReporter = new LensSwipeReporter(lensCore, cameraLifecycle, lensLoadingLatency, reporter, scheduler, appInBackground, sharedPreferences, dispatcher, clock, throttle, 100L, unit);
        return new Present(swipeReporter);
    }

    /**
     * Starts from a fresh createLensesLoader builder and replaces two of its defaults.
     * queryHandler, until then EmptyQueryHandler, becomes a PrioritizedLensQuery over the main
     * lens repository and the download priority observable (index 94). priorityProvider, until
     * then Observable2.just of the default predicate, becomes that same observable. Because each
     * call gets its own builder, the prefetcher's loader is not affected.
     */
    public static LensesConfigBuilder provideDownloadPriorityLoader(LensesComponentImpl lenses) {
        LensesConfigBuilder loader = lenses.createLensesLoader();
        LensAdjustmentsRepository mainLensRepository = (LensAdjustmentsRepository) lenses.mainLensRepositoryProvider.get();
        Observable2 downloadPriority = (Observable2) lenses.downloadPriorityProvider.get();
        Intrinsics2.checkNotNullParameter(mainLensRepository, "mainLensRepository");
        Intrinsics2.checkNotNullParameter(downloadPriority, "downloadPriority");
        loader.queryHandler = new PrioritizedLensQuery(mainLensRepository, downloadPriority);
        loader.priorityProvider = downloadPriority;
        return loader;
    }

    /**
     * Wraps the subject from index 42 in a DownloadPrioritySource. The priority observable used by
     * provideDownloadPriorityLoader comes from a separate provider, index 94.
     */
    public static DownloadPrioritySource provideDownloadPrioritySource(LensesComponentImpl lenses) {
        ValueSubject subject = (ValueSubject) lenses.downloadPrioritySubjectProvider.get();
        Intrinsics2.checkNotNullParameter(subject, "downloadPrioritySubject");
        return new DownloadPrioritySource(subject);
    }

    /**
     * Returns a new LensesConfigBuilder owned by this component on each call, so callers may
     * change it without affecting each other. Two fields are assigned twice and only the later
     * value survives: attributedFeature ends as the component's feature rather than
     * LensCoreProvider.INSTANCE, and selector ends as a LensesDownloadSource rather than
     * DefaultSelector.INSTANCE.
     */
    public final LensesConfigBuilder createLensesLoader() {
        ResourceManager resourceManager = (ResourceManager) this.resourceResolverProvider.get();
        AttributedFeature attributedFeature2 = ((CameraKitComponent) this.component).attributedFeature;
        Intrinsics2.checkNotNullParameter(resourceManager, "resourceResolver");
        Intrinsics2.checkNotNullParameter(attributedFeature2, "attributedFeature");
        LensesConfigBuilder lensesConfigBuilder = new LensesConfigBuilder();
        lensesConfigBuilder.owner = this;
        LensCoreProvider lensCoreProvider = LensCoreProvider.INSTANCE;
        lensCoreProvider.getClass();
        lensesConfigBuilder.attributedFeature = lensCoreProvider;
        lensesConfigBuilder.selector = DefaultSelector.INSTANCE;
        lensesConfigBuilder.queryHandler = EmptyQueryHandler.INSTANCE;
        DefaultPredicateProvider predicate = DefaultPredicateProvider.INSTANCE;
        // The default priority source is an observable holding DefaultPredicateProvider.INSTANCE.
        // provideDownloadPriorityLoader replaces it, while providePrefetcher keeps it.
        lensesConfigBuilder.priorityProvider = Observable2.just(predicate);
        // The same boxed zero goes into both initialCount and maxCount, so both limits start at 0.
        Long l = 0L;
        l.getClass();
        lensesConfigBuilder.initialCount = l;
        l.getClass();
        lensesConfigBuilder.maxCount = l;
        Boolean bool = Boolean.FALSE;
        bool.getClass();
        lensesConfigBuilder.enabled = bool;
        FlowMode flowMode = FlowMode.CHAIN;
        flowMode.getClass();
        lensesConfigBuilder.mode = flowMode;
        lensesConfigBuilder.defaults = LensDefaults.INSTANCE;
        lensesConfigBuilder.listener = NoOpListener.INSTANCE;
        lensesConfigBuilder.attributedFeature = attributedFeature2;
        DefaultCombiner combiner = DefaultCombiner.INSTANCE;
        NoOpBiFunction mapper = NoOpBiFunction.INSTANCE;
        // Overwrites the selector set earlier. The download source takes the resolver fetched at
        // the top of the method, null as its second argument, DefaultCombiner and NoOpBiFunction.
        lensesConfigBuilder.selector = new LensesDownloadSource(resourceManager, null, combiner, mapper);
        return lensesConfigBuilder;
    }

    /**
     * Creates the providers for indices 0 to 97, and initSecondaryProviders covers 98 to 101, so
     * each index from 0 to 101 is used exactly once. The index passed to DefaultLensesProvider,
     * not the field name, is what distinguishes the providers, and the two often differ:
     * lensCoreProvider uses 4 and configurationRepositoryProvider uses 0. Changing an index here
     * changes what every method reading that field receives.
     */
    public final void initProviders() {
        Provider3 rawProvider1 = new DefaultLensesProvider(this.self, 1);
        Object rawProvider1_ = LazyProvider.UNINITIALIZED;
        // Wraps the provider in a LazyProvider unless it already is one, so no provider is wrapped
        // twice. The same test-and-wrap form repeats for every field that follows.
        this.provider1 = !(rawProvider1 instanceof LazyProvider) ? new LazyProvider(rawProvider1) : rawProvider1;
        Provider3 rawProvider2 = new DefaultLensesProvider(this.self, 2);
        this.provider2 = !(rawProvider2 instanceof LazyProvider) ? new LazyProvider(rawProvider2) : rawProvider2;
        Provider3 rawProvider0 = new DefaultLensesProvider(this.self, 0);
        this.configurationRepositoryProvider = !(rawProvider0 instanceof LazyProvider) ? new LazyProvider(rawProvider0) : rawProvider0;
        Provider3 rawProvider3 = new DefaultLensesProvider(this.self, 3);
        this.lensesRepositoryProvider = !(rawProvider3 instanceof LazyProvider) ? new LazyProvider(rawProvider3) : rawProvider3;
        Provider3 rawProvider5 = new DefaultLensesProvider(this.self, 5);
        this.provider5 = !(rawProvider5 instanceof LazyProvider) ? new LazyProvider(rawProvider5) : rawProvider5;
        Provider3 rawProvider4 = new DefaultLensesProvider(this.self, 4);
        // lensCoreProvider uses index 4. It feeds getLensCore and every factory in this class that
        // takes the lens core observable.
        this.lensCoreProvider = !(rawProvider4 instanceof LazyProvider) ? new LazyProvider(rawProvider4) : rawProvider4;
        Provider3 rawProvider6 = new DefaultLensesProvider(this.self, 6);
        this.persistenceRepositoryProvider = !(rawProvider6 instanceof LazyProvider) ? new LazyProvider(rawProvider6) : rawProvider6;
        Provider3 rawProvider10 = new DefaultLensesProvider(this.self, 10);
        this.provider10 = !(rawProvider10 instanceof LazyProvider) ? new LazyProvider(rawProvider10) : rawProvider10;
        Provider3 rawProvider13 = new DefaultLensesProvider(this.self, 13);
        this.provider13 = !(rawProvider13 instanceof LazyProvider) ? new LazyProvider(rawProvider13) : rawProvider13;
        Provider3 rawProvider14 = new DefaultLensesProvider(this.self, 14);
        // disposeOnCloseProvider uses index 14 and is read by getDisposeOnClose,
        // provideExtensionBinding and providePrefetcher. The prefetcher checks the disposed flag
        // of that provider's result.
        this.disposeOnCloseProvider = !(rawProvider14 instanceof LazyProvider) ? new LazyProvider(rawProvider14) : rawProvider14;
        Provider3 rawProvider12 = new DefaultLensesProvider(this.self, 12);
        this.provider12 = !(rawProvider12 instanceof LazyProvider) ? new LazyProvider(rawProvider12) : rawProvider12;
        Provider3 rawProvider11 = new DefaultLensesProvider(this.self, 11);
        // resourceResolverProvider uses index 11 and serves both createLensesLoader and
        // newAdjustmentsBuilder.
        this.resourceResolverProvider = !(rawProvider11 instanceof LazyProvider) ? new LazyProvider(rawProvider11) : rawProvider11;
        Provider3 rawProvider15 = new DefaultLensesProvider(this.self, 15);
        this.provider15 = !(rawProvider15 instanceof LazyProvider) ? new LazyProvider(rawProvider15) : rawProvider15;
        Provider3 rawProvider17 = new DefaultLensesProvider(this.self, 17);
        this.restartTrackingOnSingleTapProvider = !(rawProvider17 instanceof LazyProvider) ? new LazyProvider(rawProvider17) : rawProvider17;
        Provider3 rawProvider16 = new DefaultLensesProvider(this.self, 16);
        this.provider16 = !(rawProvider16 instanceof LazyProvider) ? new LazyProvider(rawProvider16) : rawProvider16;
        Provider3 rawProvider18 = new DefaultLensesProvider(this.self, 18);
        this.provider18 = !(rawProvider18 instanceof LazyProvider) ? new LazyProvider(rawProvider18) : rawProvider18;
        Provider3 rawProvider20 = new DefaultLensesProvider(this.self, 20);
        this.provider20 = !(rawProvider20 instanceof LazyProvider) ? new LazyProvider(rawProvider20) : rawProvider20;
        Provider3 rawProvider19 = new DefaultLensesProvider(this.self, 19);
        this.provider19 = !(rawProvider19 instanceof LazyProvider) ? new LazyProvider(rawProvider19) : rawProvider19;
        Provider3 rawProvider21 = new DefaultLensesProvider(this.self, 21);
        this.provider21 = !(rawProvider21 instanceof LazyProvider) ? new LazyProvider(rawProvider21) : rawProvider21;
        Provider3 rawProvider22 = new DefaultLensesProvider(this.self, 22);
        this.provider22 = !(rawProvider22 instanceof LazyProvider) ? new LazyProvider(rawProvider22) : rawProvider22;
        Provider3 rawProvider25 = new DefaultLensesProvider(this.self, 25);
        this.provider25 = !(rawProvider25 instanceof LazyProvider) ? new LazyProvider(rawProvider25) : rawProvider25;
        // Both DelegateProvider objects are created here, before most providers, and receive their
        // targets only later through setDelegate. From this point the fields hold objects even
        // though their targets are not yet attached.
        this.eventChannelA = new DelegateProvider();
        this.eventChannelB = new DelegateProvider();
        Provider3 rawProvider26 = new DefaultLensesProvider(this.self, 26);
        this.provider26 = !(rawProvider26 instanceof LazyProvider) ? new LazyProvider(rawProvider26) : rawProvider26;
        Provider3 rawProvider24 = new DefaultLensesProvider(this.self, 24);
        this.lensAdjustmentsComponentProvider = !(rawProvider24 instanceof LazyProvider) ? new LazyProvider(rawProvider24) : rawProvider24;
        Provider3 rawProvider23 = new DefaultLensesProvider(this.self, 23);
        this.provider23 = !(rawProvider23 instanceof LazyProvider) ? new LazyProvider(rawProvider23) : rawProvider23;
        Provider3 rawProvider27 = new DefaultLensesProvider(this.self, 27);
        this.provider27 = !(rawProvider27 instanceof LazyProvider) ? new LazyProvider(rawProvider27) : rawProvider27;
        Provider3 rawProvider31 = new DefaultLensesProvider(this.self, 31);
        this.groupLensRepositoryProvider = !(rawProvider31 instanceof LazyProvider) ? new LazyProvider(rawProvider31) : rawProvider31;
        Provider3 rawProvider32 = new DefaultLensesProvider(this.self, 32);
        this.provider32 = !(rawProvider32 instanceof LazyProvider) ? new LazyProvider(rawProvider32) : rawProvider32;
        Provider3 rawProvider34 = new DefaultLensesProvider(this.self, 34);
        this.provider34 = !(rawProvider34 instanceof LazyProvider) ? new LazyProvider(rawProvider34) : rawProvider34;
        Provider3 rawProvider33 = new DefaultLensesProvider(this.self, 33);
        // carouselConfigurationProvider uses index 33 and is read by both carousel factory
        // methods, so they always use the same configuration source.
        this.carouselConfigurationProvider = !(rawProvider33 instanceof LazyProvider) ? new LazyProvider(rawProvider33) : rawProvider33;
        Provider3 rawProvider30 = new DefaultLensesProvider(this.self, 30);
        // mainLensRepositoryProvider uses index 30. adjustmentsWithMainLensRepositoryProvider,
        // created next with index 29, is a separate provider that only newAdjustmentsBuilder uses.
        this.mainLensRepositoryProvider = !(rawProvider30 instanceof LazyProvider) ? new LazyProvider(rawProvider30) : rawProvider30;
        Provider3 rawProvider29 = new DefaultLensesProvider(this.self, 29);
        this.adjustmentsWithMainLensRepositoryProvider = !(rawProvider29 instanceof LazyProvider) ? new LazyProvider(rawProvider29) : rawProvider29;
        Provider3 rawProvider28 = new DefaultLensesProvider(this.self, 28);
        this.provider28 = !(rawProvider28 instanceof LazyProvider) ? new LazyProvider(rawProvider28) : rawProvider28;
        Provider3 rawProvider9 = new DefaultLensesProvider(this.self, 9);
        this.provider9 = !(rawProvider9 instanceof LazyProvider) ? new LazyProvider(rawProvider9) : rawProvider9;
        Provider3 rawProvider35 = new DefaultLensesProvider(this.self, 35);
        this.provider35 = !(rawProvider35 instanceof LazyProvider) ? new LazyProvider(rawProvider35) : rawProvider35;
        Provider3 rawProvider8 = new DefaultLensesProvider(this.self, 8);
        // Attaches eventChannelA to a wrapped provider for index 8, after the providers created
        // since the delegate object itself was built.
        DelegateProvider.setDelegate(this.eventChannelA, !(rawProvider8 instanceof LazyProvider) ? new LazyProvider(rawProvider8) : rawProvider8);
        Provider3 rawProvider39 = new DefaultLensesProvider(this.self, 39);
        this.provider39 = !(rawProvider39 instanceof LazyProvider) ? new LazyProvider(rawProvider39) : rawProvider39;
        Provider3 rawProvider38 = new DefaultLensesProvider(this.self, 38);
        this.provider38 = !(rawProvider38 instanceof LazyProvider) ? new LazyProvider(rawProvider38) : rawProvider38;
        Provider3 rawProvider37 = new DefaultLensesProvider(this.self, 37);
        this.provider37 = !(rawProvider37 instanceof LazyProvider) ? new LazyProvider(rawProvider37) : rawProvider37;
        Provider3 rawProvider40 = new DefaultLensesProvider(this.self, 40);
        this.provider40 = !(rawProvider40 instanceof LazyProvider) ? new LazyProvider(rawProvider40) : rawProvider40;
        Provider3 rawProvider36 = new DefaultLensesProvider(this.self, 36);
        this.provider36 = !(rawProvider36 instanceof LazyProvider) ? new LazyProvider(rawProvider36) : rawProvider36;
        Provider3 rawProvider7 = new DefaultLensesProvider(this.self, 7);
        // Attaches eventChannelB to a wrapped provider for index 7, in the same way as
        // eventChannelA but later in the sequence.
        DelegateProvider.setDelegate(this.eventChannelB, !(rawProvider7 instanceof LazyProvider) ? new LazyProvider(rawProvider7) : rawProvider7);
        Provider3 rawProvider42 = new DefaultLensesProvider(this.self, 42);
        this.downloadPrioritySubjectProvider = !(rawProvider42 instanceof LazyProvider) ? new LazyProvider(rawProvider42) : rawProvider42;
        Provider3 rawProvider41 = new DefaultLensesProvider(this.self, 41);
        this.provider41 = !(rawProvider41 instanceof LazyProvider) ? new LazyProvider(rawProvider41) : rawProvider41;
        Provider3 rawProvider44 = new DefaultLensesProvider(this.self, 44);
        this.provider44 = !(rawProvider44 instanceof LazyProvider) ? new LazyProvider(rawProvider44) : rawProvider44;
        Provider3 rawProvider43 = new DefaultLensesProvider(this.self, 43);
        this.provider43 = !(rawProvider43 instanceof LazyProvider) ? new LazyProvider(rawProvider43) : rawProvider43;
        Provider3 rawProvider46 = new DefaultLensesProvider(this.self, 46);
        this.provider46 = !(rawProvider46 instanceof LazyProvider) ? new LazyProvider(rawProvider46) : rawProvider46;
        Provider3 rawProvider45 = new DefaultLensesProvider(this.self, 45);
        this.provider45 = !(rawProvider45 instanceof LazyProvider) ? new LazyProvider(rawProvider45) : rawProvider45;
        Provider3 rawProvider48 = new DefaultLensesProvider(this.self, 48);
        this.provider48 = !(rawProvider48 instanceof LazyProvider) ? new LazyProvider(rawProvider48) : rawProvider48;
        Provider3 rawProvider47 = new DefaultLensesProvider(this.self, 47);
        this.provider47 = !(rawProvider47 instanceof LazyProvider) ? new LazyProvider(rawProvider47) : rawProvider47;
        Provider3 rawProvider52 = new DefaultLensesProvider(this.self, 52);
        this.cameraLifecycleProvider = !(rawProvider52 instanceof LazyProvider) ? new LazyProvider(rawProvider52) : rawProvider52;
        Provider3 rawProvider51 = new DefaultLensesProvider(this.self, 51);
        this.cameraSizePropertiesProvider = !(rawProvider51 instanceof LazyProvider) ? new LazyProvider(rawProvider51) : rawProvider51;
        Provider3 rawProvider54 = new DefaultLensesProvider(this.self, 54);
        this.screenZonesSubjectProvider = !(rawProvider54 instanceof LazyProvider) ? new LazyProvider(rawProvider54) : rawProvider54;
        Provider3 rawProvider53 = new DefaultLensesProvider(this.self, 53);
        this.provider53 = !(rawProvider53 instanceof LazyProvider) ? new LazyProvider(rawProvider53) : rawProvider53;
        Provider3 rawProvider50 = new DefaultLensesProvider(this.self, 50);
        this.screenRegionProcessorProvider = !(rawProvider50 instanceof LazyProvider) ? new LazyProvider(rawProvider50) : rawProvider50;
        Provider3 rawProvider49 = new DefaultLensesProvider(this.self, 49);
        this.provider49 = !(rawProvider49 instanceof LazyProvider) ? new LazyProvider(rawProvider49) : rawProvider49;
        Provider3 rawProvider57 = new DefaultLensesProvider(this.self, 57);
        this.provider57 = !(rawProvider57 instanceof LazyProvider) ? new LazyProvider(rawProvider57) : rawProvider57;
        Provider3 rawProvider56 = new DefaultLensesProvider(this.self, 56);
        this.mediaProcessorProvider = !(rawProvider56 instanceof LazyProvider) ? new LazyProvider(rawProvider56) : rawProvider56;
        Provider3 rawProvider55 = new DefaultLensesProvider(this.self, 55);
        this.provider55 = !(rawProvider55 instanceof LazyProvider) ? new LazyProvider(rawProvider55) : rawProvider55;
        Provider3 rawProvider59 = new DefaultLensesProvider(this.self, 59);
        this.provider59 = !(rawProvider59 instanceof LazyProvider) ? new LazyProvider(rawProvider59) : rawProvider59;
        Provider3 rawProvider60 = new DefaultLensesProvider(this.self, 60);
        this.provider60 = !(rawProvider60 instanceof LazyProvider) ? new LazyProvider(rawProvider60) : rawProvider60;
        Provider3 rawProvider61 = new DefaultLensesProvider(this.self, 61);
        this.provider61 = !(rawProvider61 instanceof LazyProvider) ? new LazyProvider(rawProvider61) : rawProvider61;
        Provider3 rawProvider62 = new DefaultLensesProvider(this.self, 62);
        this.lensesDownloadStatusProvider = !(rawProvider62 instanceof LazyProvider) ? new LazyProvider(rawProvider62) : rawProvider62;
        Provider3 rawProvider63 = new DefaultLensesProvider(this.self, 63);
        this.provider63 = !(rawProvider63 instanceof LazyProvider) ? new LazyProvider(rawProvider63) : rawProvider63;
        Provider3 rawProvider65 = new DefaultLensesProvider(this.self, 65);
        this.provider65 = !(rawProvider65 instanceof LazyProvider) ? new LazyProvider(rawProvider65) : rawProvider65;
        Provider3 rawProvider64 = new DefaultLensesProvider(this.self, 64);
        this.provider64 = !(rawProvider64 instanceof LazyProvider) ? new LazyProvider(rawProvider64) : rawProvider64;
        Provider3 rawProvider66 = new DefaultLensesProvider(this.self, 66);
        this.provider66 = !(rawProvider66 instanceof LazyProvider) ? new LazyProvider(rawProvider66) : rawProvider66;
        Provider3 rawProvider67 = new DefaultLensesProvider(this.self, 67);
        this.provider67 = !(rawProvider67 instanceof LazyProvider) ? new LazyProvider(rawProvider67) : rawProvider67;
        Provider3 rawProvider68 = new DefaultLensesProvider(this.self, 68);
        this.provider68 = !(rawProvider68 instanceof LazyProvider) ? new LazyProvider(rawProvider68) : rawProvider68;
        Provider3 rawProvider70 = new DefaultLensesProvider(this.self, 70);
        this.provider70 = !(rawProvider70 instanceof LazyProvider) ? new LazyProvider(rawProvider70) : rawProvider70;
        Provider3 rawProvider69 = new DefaultLensesProvider(this.self, 69);
        this.provider69 = !(rawProvider69 instanceof LazyProvider) ? new LazyProvider(rawProvider69) : rawProvider69;
        Provider3 rawProvider58 = new DefaultLensesProvider(this.self, 58);
        // cameraComponentProvider uses index 58 even though it is created among 69 to 71. Creation
        // order has no effect on the result because nothing here calls get.
        this.cameraComponentProvider = !(rawProvider58 instanceof LazyProvider) ? new LazyProvider(rawProvider58) : rawProvider58;
        Provider3 rawProvider71 = new DefaultLensesProvider(this.self, 71);
        this.provider71 = !(rawProvider71 instanceof LazyProvider) ? new LazyProvider(rawProvider71) : rawProvider71;
        Provider3 rawProvider72 = new DefaultLensesProvider(this.self, 72);
        this.provider72 = !(rawProvider72 instanceof LazyProvider) ? new LazyProvider(rawProvider72) : rawProvider72;
        Provider3 rawProvider73 = new DefaultLensesProvider(this.self, 73);
        this.provider73 = !(rawProvider73 instanceof LazyProvider) ? new LazyProvider(rawProvider73) : rawProvider73;
        Provider3 rawProvider74 = new DefaultLensesProvider(this.self, 74);
        this.provider74 = !(rawProvider74 instanceof LazyProvider) ? new LazyProvider(rawProvider74) : rawProvider74;
        Provider3 rawProvider75 = new DefaultLensesProvider(this.self, 75);
        this.provider75 = !(rawProvider75 instanceof LazyProvider) ? new LazyProvider(rawProvider75) : rawProvider75;
        Provider3 rawProvider76 = new DefaultLensesProvider(this.self, 76);
        this.provider76 = !(rawProvider76 instanceof LazyProvider) ? new LazyProvider(rawProvider76) : rawProvider76;
        Provider3 rawProvider77 = new DefaultLensesProvider(this.self, 77);
        this.provider77 = !(rawProvider77 instanceof LazyProvider) ? new LazyProvider(rawProvider77) : rawProvider77;
        Provider3 rawProvider78 = new DefaultLensesProvider(this.self, 78);
        this.provider78 = !(rawProvider78 instanceof LazyProvider) ? new LazyProvider(rawProvider78) : rawProvider78;
        Provider3 rawProvider79 = new DefaultLensesProvider(this.self, 79);
        this.provider79 = !(rawProvider79 instanceof LazyProvider) ? new LazyProvider(rawProvider79) : rawProvider79;
        Provider3 rawProvider80 = new DefaultLensesProvider(this.self, 80);
        this.provider80 = !(rawProvider80 instanceof LazyProvider) ? new LazyProvider(rawProvider80) : rawProvider80;
        Provider3 rawProvider81 = new DefaultLensesProvider(this.self, 81);
        this.provider81 = !(rawProvider81 instanceof LazyProvider) ? new LazyProvider(rawProvider81) : rawProvider81;
        Provider3 rawProvider83 = new DefaultLensesProvider(this.self, 83);
        // lensLoadingLatencyProvider uses 83 and is created before provider82. The latency and
        // swipe reporters read it.
        this.lensLoadingLatencyProvider = !(rawProvider83 instanceof LazyProvider) ? new LazyProvider(rawProvider83) : rawProvider83;
        Provider3 rawProvider82 = new DefaultLensesProvider(this.self, 82);
        this.provider82 = !(rawProvider82 instanceof LazyProvider) ? new LazyProvider(rawProvider82) : rawProvider82;
        Provider3 rawProvider84 = new DefaultLensesProvider(this.self, 84);
        this.provider84 = !(rawProvider84 instanceof LazyProvider) ? new LazyProvider(rawProvider84) : rawProvider84;
        Provider3 rawProvider85 = new DefaultLensesProvider(this.self, 85);
        this.provider85 = !(rawProvider85 instanceof LazyProvider) ? new LazyProvider(rawProvider85) : rawProvider85;
        Provider3 rawProvider86 = new DefaultLensesProvider(this.self, 86);
        this.provider86 = !(rawProvider86 instanceof LazyProvider) ? new LazyProvider(rawProvider86) : rawProvider86;
        Provider3 rawProvider87 = new DefaultLensesProvider(this.self, 87);
        this.provider87 = !(rawProvider87 instanceof LazyProvider) ? new LazyProvider(rawProvider87) : rawProvider87;
        Provider3 rawProvider88 = new DefaultLensesProvider(this.self, 88);
        this.provider88 = !(rawProvider88 instanceof LazyProvider) ? new LazyProvider(rawProvider88) : rawProvider88;
        Provider3 rawProvider89 = new DefaultLensesProvider(this.self, 89);
        this.provider89 = !(rawProvider89 instanceof LazyProvider) ? new LazyProvider(rawProvider89) : rawProvider89;
        Provider3 rawProvider91 = new DefaultLensesProvider(this.self, 91);
        this.screenZonesProvider = !(rawProvider91 instanceof LazyProvider) ? new LazyProvider(rawProvider91) : rawProvider91;
        Provider3 rawProvider90 = new DefaultLensesProvider(this.self, 90);
        this.provider90 = !(rawProvider90 instanceof LazyProvider) ? new LazyProvider(rawProvider90) : rawProvider90;
        Provider3 rawProvider92 = new DefaultLensesProvider(this.self, 92);
        this.provider92 = !(rawProvider92 instanceof LazyProvider) ? new LazyProvider(rawProvider92) : rawProvider92;
        Provider3 rawProvider94 = new DefaultLensesProvider(this.self, 94);
        // downloadPriorityProvider uses index 94, distinct from downloadPrioritySubjectProvider at
        // 42, although both concern download priority.
        this.downloadPriorityProvider = !(rawProvider94 instanceof LazyProvider) ? new LazyProvider(rawProvider94) : rawProvider94;
        Provider3 rawProvider93 = new DefaultLensesProvider(this.self, 93);
        this.provider93 = !(rawProvider93 instanceof LazyProvider) ? new LazyProvider(rawProvider93) : rawProvider93;
        Provider3 rawProvider95 = new DefaultLensesProvider(this.self, 95);
        this.provider95 = !(rawProvider95 instanceof LazyProvider) ? new LazyProvider(rawProvider95) : rawProvider95;
        Provider3 rawProvider96 = new DefaultLensesProvider(this.self, 96);
        this.provider96 = !(rawProvider96 instanceof LazyProvider) ? new LazyProvider(rawProvider96) : rawProvider96;
        Provider3 rawProvider97 = new DefaultLensesProvider(this.self, 97);
        this.provider97 = !(rawProvider97 instanceof LazyProvider) ? new LazyProvider(rawProvider97) : rawProvider97;
    }

    /**
     * Creates the providers for indices 98 to 101, wrapped in the same way as in initProviders.
     * prefetcherProvider (99) and carouselProvider (100) back getPrefetcher and getCarousel. The
     * constructor calls this right after initProviders.
     */
    public final void initSecondaryProviders() {
        Provider3 rawProvider98 = new DefaultLensesProvider(this.self, 98);
        Object rawProvider98_ = LazyProvider.UNINITIALIZED;
        this.provider98 = !(rawProvider98 instanceof LazyProvider) ? new LazyProvider(rawProvider98) : rawProvider98;
        Provider3 rawProvider99 = new DefaultLensesProvider(this.self, 99);
        this.prefetcherProvider = !(rawProvider99 instanceof LazyProvider) ? new LazyProvider(rawProvider99) : rawProvider99;
        Provider3 rawProvider100 = new DefaultLensesProvider(this.self, 100);
        this.carouselProvider = !(rawProvider100 instanceof LazyProvider) ? new LazyProvider(rawProvider100) : rawProvider100;
        Provider3 rawProvider101 = new DefaultLensesProvider(this.self, 101);
        this.provider101 = !(rawProvider101 instanceof LazyProvider) ? new LazyProvider(rawProvider101) : rawProvider101;
    }

    @Override
    public final LensAdjustmentsRepository getMainLensRepository() {
        // Returns the index 30 provider's result cast to LensAdjustmentsRepository; a value of
        // another type fails the cast.
        return (LensAdjustmentsRepository) this.mainLensRepositoryProvider.get();
    }

    @Override
    public final CompositeDisposable getDisposeOnClose() {
        // Exposes the container from index 14, the same provider whose disposed flag
        // providePrefetcher checks.
        return (CompositeDisposable) this.disposeOnCloseProvider.get();
    }

    @Override
    public final Observable2 getLensCore() {
        // Returns the index 4 provider's result, the same source that the reporter factories read.
        return (Observable2) this.lensCoreProvider.get();
    }

    public final LensesRepository getLensesRepository() {
        // Returns the index 3 provider's result cast to LensesRepository.
        return (LensesRepository) this.lensesRepositoryProvider.get();
    }

    public final Context getAppContext() {
        // Reads the same context field of CameraKitComponent that getContext reads, so both return
        // the same object.
        return ((CameraKitComponent) this.component).context;
    }

    public final EventSink getEventReporter() {
        // Returns the component's event source, which also serves as the operational reporter for
        // the prefetcher, camera lifecycle and latency reporters.
        return ((CameraKitComponent) this.component).getEventSource();
    }

    @Override
    public final LensComponent.Lenses.Prefetcher getPrefetcher() {
        // Returns what the index 99 provider yields. Whether that is the no-op or the default
        // prefetcher is not decided in this getter.
        return (LensComponent.Lenses.Prefetcher) this.prefetcherProvider.get();
    }

    public final SchedulersProvider getSchedulersProvider() {
        // Delegates to the component's schedulers, the same source the static factories use for
        // their attributed schedulers.
        return ((CameraKitComponent) this.component).getSchedulersProvider();
    }

    @Override
    public final LensComponent.Lenses.Carousel getCarousel() {
        // Returns the index 100 provider's result, cast to the carousel interface.
        return (LensComponent.Lenses.Carousel) this.carouselProvider.get();
    }

    public final ConfigurationRepository getConfigurationRepository() {
        // Returns the index 0 provider's result, the repository that providePersistenceController
        // also uses.
        return (ConfigurationRepository) this.configurationRepositoryProvider.get();
    }

    public final EventSink getBusinessMetricEventReporter() {
        // Calls get on the component's business metric provider each time, the same source used by
        // the business metrics and swipe reporters.
        return (EventSink) ((CameraKitComponent) this.component).businessMetricEventReporterProvider.get();
    }

    public final Context getContext() {
        return ((CameraKitComponent) this.component).context;
    }

    public final AttributedFeature getAttributedFeature() {
        // Returns the component's attributed feature, the value the factories here use to label
        // their schedulers and loaders.
        return ((CameraKitComponent) this.component).attributedFeature;
    }
}
