/*
 * Builds objects for a camera component on demand. One class stands for many bindings: the index
 * given at construction picks which of the 36 branches (0 to 35) get() runs. Every branch takes
 * its inputs from the owning CameraComponentModule, often by calling get() on other providers that
 * the module holds. Many branches null-check their inputs with Intrinsics2 before building
 * anything. Many wrap the result in a CameraAttachableBuilder bound to a fresh
 * "AttachToCameraActivation" activation, or in a TaggedBuilder carrying a label. Optional pieces
 * depend on nullable layout stub ids or on configuration types. When a piece is absent, the branch
 * returns NoOpProvider.INSTANCE, EmptyCompletable.INSTANCE, null or a marker value instead.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.media.picker.LayoutResources;
import app.media.picker.ThemeResources;
import app.media.picker.ViewIdResources;

/**
 * One instance serves one binding. index picks the branch, and get() rebuilds that branch's value
 * on every call, because nothing is stored here.
 */
public final class CameraComponentProvider implements Provider3 {
    /**
     * Source of every input. Branches read its plain fields and call get() on the providers it
     * holds, so a branch may build other objects as a side effect of those calls.
     */
    public final CameraComponentModule owner;
    /**
     * Branch selector, valid from 0 to 35. Any other value passes the constructor and fails only
     * in get(), with an AssertionError that carries the index.
     */
    public final int index;

    public CameraComponentProvider(CameraComponentModule owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * Dispatches on index. Each call runs the whole branch again, so objects created with new here
     * (handles, builders, activations) are distinct on every call.
     */
    @Override
    public final Object get() {
        switch (index) {
            // Camera use case. A caller-supplied module.cameraUseCase wins. Only when it is null
            // is a default LensUseCase built and wrapped in ObservableRelayController. The
            // transformer then runs on whichever value was chosen.
            case 0: {
                CameraComponentModule module = this.owner;
                CameraUseCase cameraUseCase = module.cameraUseCase;
                Function3 cameraUseCaseTransformer = module.cameraUseCaseTransformer;
                CameraCoreDependencies core = module.core;
                Observable2 lensCore = core.lensCore;
                LensAdjustmentsRepository lensRepository = core.lensRepository;
                LensCore configurationRepository = core.configurationRepository;
                ResultListener analyticsEventHandler = core.analyticsEventHandler;
                Mapper lensDownloadStatusProvider = module.lensDownloadStatusProvider;
                // A schedulers provider that yields anything other than a TrackProvider throws
                // ClassCastException here, before any null check runs.
                TrackProvider schedulersProvider = (TrackProvider) module.schedulersProvider.get();
                Observable3 alwaysOnEnabled = module.alwaysOnEnabled;

                // These checks run before the null test on cameraUseCase, so a missing dependency
                // fails even when a supplied use case would never need it. cameraUseCase itself is
                // not checked, because null is the signal to build the default.
                Intrinsics2.checkNotNullParameter(cameraUseCaseTransformer, "cameraUseCaseTransformer");
                Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
                Intrinsics2.checkNotNullParameter(lensRepository, "lensRepository");
                Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
                Intrinsics2.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                Intrinsics2.checkNotNullParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(alwaysOnEnabled, "alwaysOnEnabled");

                if (cameraUseCase == null) {
                    // The default chain gets two separate tracks: this one feeds LensUseCase, and
                    // the second one below feeds the relay wrapper.
                    Clock clock = schedulersProvider.createTrack("DefaultCameraUseCase");
                    LensUseCase lensUseCase = new LensUseCase(
                            lensCore,
                            lensRepository,
                            configurationRepository,
                            analyticsEventHandler,
                            lensDownloadStatusProvider,
                            clock);

                    Clock analyticsClock = schedulersProvider.createTrack("AnalyticsCameraUseCase");
                    // The relay wraps lensUseCase rather than replacing it, and shares
                    // lensRepository and analyticsEventHandler with it.
                    cameraUseCase = new ObservableRelayController(
                            lensUseCase,
                            lensRepository,
                            analyticsEventHandler,
                            alwaysOnEnabled,
                            analyticsClock);
                }
                // The transformer's result is cast, so it must return a CameraUseCase. Any other
                // type throws ClassCastException, and a null result passes through as null.
                return (CameraUseCase) cameraUseCaseTransformer.apply(cameraUseCase);
            }
            // Scheduler provider for this component, built from the core's scheduler factory and
            // attributed feature under the fixed label CameraComponent.
            case 1: {
                CameraCoreDependencies core = this.owner.core;
                ComponentFactory3 schedulersProvider = core.schedulersProvider;
                AttributedFeature attributedFeature = core.attributedFeature;

                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(attributedFeature, "attributedFeature");

                return SchedulerFactory.schedulerProvider(attributedFeature, schedulersProvider, "CameraComponent");
            }
            case 2: {
                // The carousel source provider may yield null.
                ObservableRefCountSource carouselSource = (ObservableRefCountSource)
                        this.owner.carouselSource.get();
                Observable2 carouselCompletable =
                        carouselSource == null ? null : Observable2.fromSource(carouselSource);
                // Null maps to EmptyCompletable.INSTANCE, so this branch always returns a non-null
                // value.
                return carouselCompletable == null ? EmptyCompletable.INSTANCE : carouselCompletable;
            }
            // Carousel source, with three outcomes by configuration type. A TextInputConfiguration
            // builds an ObservableRefCountSource. A value equal to EmptyLambda2.INSTANCE returns
            // null. Anything else throws IllegalEventException.
            case 3: {
                CameraComponentModule module = this.owner;
                Observable2 viewGroupProvider = module.viewGroupProvider;
                AbstractCompanionBase textInputConfiguration = module.textInputConfiguration;
                Function3 asyncLayoutInflaterFactory = module.asyncLayoutInflaterFactory;

                Intrinsics2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
                Intrinsics2.checkNotNullParameter(textInputConfiguration, "textInputConfiguration");
                Intrinsics2.checkNotNullParameter(
                        asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");

                if (textInputConfiguration instanceof TextInputConfiguration) {
                    ObservableRefCountSourceBuilder builder = new ObservableRefCountSourceBuilder();
                    // The module is set as both owner and parent of the builder.
                    builder.owner = module;
                    builder.parent = module;

                    Context context = module.core.context;
                    Integer theme = ThemeResources.theme3;
                    Intrinsics2.checkNotNullParameter(context, "context");
                    // Default source provider: an ApiClientConfig for the core context and theme3,
                    // wrapped first in a LazyValue and then in an ApiClientProvider.
                    ApiClientConfig apiClientConfig = new ApiClientConfig(context, theme);
                    LazyValue lazyValue = new LazyValue(apiClientConfig, null);
                    builder.sourceProvider = new ApiClientProvider(lazyValue);
                    // Visibility is a constant stream of false; this branch sets no other
                    // visibility.
                    builder.visibility = Observable2.just(Boolean.FALSE);
                    // With async inflation on, this assignment replaces the default provider set
                    // above. The later assignment wins, so the builder then uses
                    // asyncLayoutInflaterFactory.
                    if (((TextInputConfiguration) textInputConfiguration).useAsyncLayoutInflater) {
                        builder.sourceProvider = asyncLayoutInflaterFactory;
                    }
                    return new ObservableRefCountSource(builder, viewGroupProvider);
                } else if (Intrinsics2.areEqual(textInputConfiguration, EmptyLambda2.INSTANCE)) {
                    return null;
                } else {
                    // Any other configuration type fails immediately instead of quietly yielding
                    // no source.
                    throw new IllegalEventException();
                }
            }
            case 4: {
                // A subject of the wrong type fails at the cast with ClassCastException. A null
                // subject passes the cast and then fails at the named check below.
                SerializedFlowable controlAppearanceSubject =
                        (SerializedFlowable) this.owner.controlAppearanceSubject.get();
                Intrinsics2.checkNotNullParameter(controlAppearanceSubject, "controlAppearanceSubject");
                return new ControlAppearanceHolder(controlAppearanceSubject);
            }
            case 5: {
                // Takes no inputs; each call returns a new FlushHandle.
                return new FlushHandle();
            }
            // Activator. Combines the external carousel component, the module's components
            // provider, the camera use case, the camera lifecycle, the delay signal, a dedicated
            // track and the externalCarouselEnabled flag into one OutputsProvider.
            case 6: {
                CameraComponentModule module = this.owner;
                Provider3 externalCarouselComponent = module.externalCarouselComponent;
                CameraComponentProvider components = module.components;
                Provider3 cameraUseCaseProvider = module.cameraUseCaseProvider;
                Observable2 cameraLifecycle = module.core.cameraLifecycle;
                TrackProvider schedulersProvider = (TrackProvider) module.schedulersProvider.get();
                DelaySignal delaySubcomponentsUntil = module.delaySubcomponentsUntil;
                boolean booleanValue = module.externalCarouselEnabled;

                Intrinsics2.checkNotNullParameter(
                        externalCarouselComponent, "externalCarouselComponent");
                Intrinsics2.checkNotNullParameter(components, "components");
                // The provider is checked under the name cameraUseCase; the value it yields is
                // checked separately below, once fetched.
                Intrinsics2.checkNotNullParameter(cameraUseCaseProvider, "cameraUseCase");
                Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(
                        delaySubcomponentsUntil, "delaySubcomponentsUntil");

                // The external carousel component is resolved each time this branch runs, and is
                // held as a one-element set.
                Set set = SetFactory.singletonSet(externalCarouselComponent.get());
                // module.components is itself a CameraComponentProvider, here wrapped in
                // CameraComponentsList.
                CameraComponentsList componentsList = new CameraComponentsList(components);
                Object cameraUseCaseValue = cameraUseCaseProvider.get();
                // Unlike most branches, this checks the value a provider returned, so a null use
                // case fails here under the expression label.
                Intrinsics2.checkNotNullExpressionValue(cameraUseCaseValue, "cameraUseCase.get()");
                CameraUseCase cameraUseCase = (CameraUseCase) cameraUseCaseValue;
                // This track is named CameraComponentActivator, separate from the two use-case
                // tracks in case 0.
                Clock clock = schedulersProvider.createTrack("CameraComponentActivator");
                return new OutputsProvider(
                        set, componentsList, cameraUseCase, cameraLifecycle, delaySubcomponentsUntil, clock,
                        booleanValue);
            }
            // External carousel builder. It stays NoOpProvider.INSTANCE unless a factory is
            // supplied, and the result always ends up in a TaggedBuilder with this binding's
            // label.
            case 7: {
                CameraComponentModule module = this.owner;
                LayoutConfiguration layoutConfiguration = module.layoutConfiguration;
                Function3 externalCarouselBuilderFactory = module.externalCarouselBuilderFactory;
                Observable2 viewGroupProvider = module.viewGroupProvider;
                TrackProvider schedulersProvider = (TrackProvider) module.schedulersProvider.get();

                Intrinsics2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                Intrinsics2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Logger2.logger.debug(
                        "LOOK:CameraComponent.Module#externalCarouselBuilder#provide");

                ValueProvider2 externalCarouselBuilder = NoOpProvider.INSTANCE;
                if (externalCarouselBuilderFactory != null) {
                    // The factory receives the module itself, and its result is cast to
                    // AttachableBuilder.
                    AttachableBuilder attachableBuilder =
                            (AttachableBuilder) externalCarouselBuilderFactory.apply((Object) module);
                    externalCarouselBuilder = attachableBuilder;
                    Number carouselViewStubIdRes = layoutConfiguration.carouselViewStubIdRes;
                    // The stub id is optional. Without one, the builder is returned with no view
                    // observable set.
                    if (carouselViewStubIdRes != null) {
                        // Views under the stub id are observed through observe() on a
                        // Carousel.ViewObservables track. The hint, tooltip, message and label
                        // branches pass null for this argument instead.
                        attachableBuilder.setViewObservable(
                                ViewRxUtils.observeViews(carouselViewStubIdRes.intValue(), viewGroupProvider,
                                        schedulersProvider.createTrack("Carousel.ViewObservables")
                                                .observe()));
                    }
                    // Reached only when a factory exists. A null factory result is replaced here,
                    // so the TaggedBuilder below never wraps null.
                    if (externalCarouselBuilder == null) {
                        externalCarouselBuilder = NoOpProvider.INSTANCE;
                    }
                }
                return new TaggedBuilder(
                        "CameraComponent.Module#externalCarouselBuilder", externalCarouselBuilder);
            }
            case 8: {
                CameraComponentModule module = this.owner;
                // getClass() throws NullPointerException when owner is null, before any provider
                // below is called.
                module.getClass();
                // Static read kept for its side effect of loading the class; the value is unused.
                int ignored = ImmutableSet.c;
                // 17 is the size hint also passed to the builder below. Sixteen entries come from
                // single add calls, and the addAll group may add more or fewer.
                CollectionPreconditions.checkNonnegative(17, "expectedSize");

                // Module providers are resolved in exactly this order, so their get() calls run in
                // this order. Each cast to ValueProvider2 throws ClassCastException for any other
                // type.
                return new ImmutableSetBuilder(17)
                        .add((ValueProvider2) module.builderCollection.get())
                        .add((ValueProvider2) module.pickedLensModeBuilder.get())
                        .addAll((Iterable) module.carouselWidgetsBuilders.get())
                        .add((ValueProvider2) module.touchHandlerBuilder.get())
                        .add((ValueProvider2) module.lensButtonBuilder.get())
                        .add((ValueProvider2) module.hintsBuilder.get())
                        .add((ValueProvider2) module.audioBuilder.get())
                        .add((ValueProvider2) module.carouselTooltipComponent.get())
                        .add((ValueProvider2) module.debugOverlayBuilder.get())
                        .add((ValueProvider2) module.carouselSourceBuilder.get())
                        .add((ValueProvider2) module.upcomingMessageComponent.get())
                        .add((ValueProvider2) module.confidentialLabelComponent.get())
                        .add((ValueProvider2) module.explorerHintBuilder.get())
                        .add((ValueProvider2) module.lensLoadingOverlayBuilder.get())
                        .add((ValueProvider2) module.attachCameraToCameraCapture.get())
                        .add((ValueProvider2) module.attachExternalControlAppearanceBuilder.get())
                        .add((ValueProvider2) module.insetsAttacherBuilder.get())
                        .build();
            }
            case 9: {
                // Aggregated builders. An empty collection maps to NoOpProvider.INSTANCE;
                // otherwise one CollectionProvider wraps the whole collection.
                Collection builders = this.owner.builders;
                Intrinsics2.checkNotNullParameter(builders, "builders");
                // For example, an empty collection returns the shared no-op, while three builders
                // return a single CollectionProvider over all three.
                return builders.isEmpty() ? NoOpProvider.INSTANCE : new CollectionProvider(builders);
            }
            // Picked lens mode. Builds an interactor over the use case and the back-press
            // interactor, attached through a fresh AttachToCameraActivation.
            case 10: {
                CameraComponentModule module = this.owner;
                PickedLensModeUseCase pickedLensModeUseCase = module.cameraPickedLensModeUseCase;
                BackPressInteractor backPressInteractor = module.backPressInteractor;

                Intrinsics2.checkNotNullParameter(pickedLensModeUseCase, "cameraPickedLensModeUseCase");
                Intrinsics2.checkNotNullParameter(backPressInteractor, "backPressInteractor");

                PickedLensModeInteractor interactor =
                        new PickedLensModeInteractor(pickedLensModeUseCase, backPressInteractor);

                // Built anew on each call, so every CameraAttachableBuilder made here holds its
                // own activation object.
                Disposable3 activation = module.componentRegistry().activation("AttachToCameraActivation").build();
                return new CameraAttachableBuilder(module, interactor, activation);
            }
            // Carousel widget groups. Returns a LinkedHashSet of up to four entries in a fixed
            // order: above-widget, above view stub, below view stub, then top-left. Each missing
            // stub placement adds the same NoOpProvider.INSTANCE. Re-adding that one instance has
            // no effect, so when all three stub lists are absent, the three fallbacks collapse
            // into one entry.
            case 11: {
                CameraComponentModule module = this.owner;
                // The factories are copied into an ImmutableSet before use.
                ImmutableSet attachableBuilderFactories =
                        ImmutableSet.copyOf((Collection) module.attachableBuilderFactories.get());
                Map attachLayoutPlacementTo = module.attachLayoutPlacementTo;
                Observable2 viewGroupProvider = module.viewGroupProvider;
                Map viewStubBuilders = module.viewStubBuilders;
                Function3 asyncLayoutInflaterFactory = module.asyncLayoutInflaterFactory;
                TrackProvider schedulersProvider = (TrackProvider) module.schedulersProvider.get();
                Observable2 aboveWidgetViewGroup = (Observable2) module.aboveWidgetViewGroup.get();
                Observable2 topLeftViewGroup = (Observable2) module.topLeftViewGroup.get();

                Intrinsics2.checkNotNullParameter(
                        attachableBuilderFactories, "attachableBuilderFactories");
                Intrinsics2.checkNotNullParameter(
                        attachLayoutPlacementTo, "attachLayoutPlacementTo");
                Intrinsics2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
                Intrinsics2.checkNotNullParameter(viewStubBuilders, "viewStubBuilders");
                Intrinsics2.checkNotNullParameter(
                        asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(aboveWidgetViewGroup, "aboveWidgetViewGroup");
                Intrinsics2.checkNotNullParameter(topLeftViewGroup, "topLeftViewGroup");

                // One CarouselWidgets track serves every merge and every stub inflation in this
                // branch.
                Clock clock = schedulersProvider.createTrack("CarouselWidgets");

                AbstractCollection collection = new LinkedHashSet();

                LayoutPlacementInitializer layoutPlacementInitializer =
                        LayoutPlacementInitializer.INSTANCE;
                // An explicit AboveWidgetPlacement entry in attachLayoutPlacementTo takes priority
                // and is merged with AttachLayoutInitializer. Otherwise the factories merge into
                // the module's aboveWidgetViewGroup with ViewStubLayoutInitializer2.
                Observable2 aboveWidgetPlacement =
                        (Observable2) attachLayoutPlacementTo.get(AboveWidgetPlacement.INSTANCE);
                Object aboveWidgetViewObservable;
                if (aboveWidgetPlacement != null) {
                    aboveWidgetViewObservable = SourceMerger.merge(
                            attachableBuilderFactories,
                            aboveWidgetPlacement,
                            module,
                            clock,
                            AttachLayoutInitializer.INSTANCE);
                } else {
                    aboveWidgetViewObservable = SourceMerger.merge(
                            attachableBuilderFactories,
                            aboveWidgetViewGroup,
                            module,
                            clock,
                            ViewStubLayoutInitializer2.INSTANCE);
                }
                // The above-widget entry is added first, on every path.
                collection.add(aboveWidgetViewObservable);

                Object aboveViewStubViewObservable;
                // Builders registered under ViewStubPlacement are each wrapped in WrappedBuilder,
                // then merged into a freshly inflated stub.
                List viewStubList = (List) viewStubBuilders.get(ViewStubPlacement.INSTANCE);
                if (viewStubList != null) {
                    int size1 = viewStubList.size();
                    ArrayList wrapped = new ArrayList(size1);
                    // Each element is checked under the name attachableBuilder, so a null entry in
                    // the list throws here.
                    for (AttachableBuilder attachableBuilder : (List<AttachableBuilder>) viewStubList) {
                        Intrinsics2.checkNotNullParameter(attachableBuilder, "attachableBuilder");
                        wrapped.add(new WrappedBuilder(attachableBuilder));
                    }
                    // The stub is inflated from viewGroupProvider with fixed view and layout ids,
                    // on the shared track.
                    Observable2 viewGroup =
                            ViewStubObservables.inflateViewStub(viewGroupProvider, asyncLayoutInflaterFactory, clock,
                                    ViewIdResources.view50, LayoutResources.layout19);
                    aboveViewStubViewObservable =
                            SourceMerger.merge(wrapped, viewGroup, module, clock, layoutPlacementInitializer);
                } else {
                    // With no list for this placement, NoOpProvider.INSTANCE takes this position
                    // in the set.
                    aboveViewStubViewObservable = NoOpProvider.INSTANCE;
                }
                collection.add(aboveViewStubViewObservable);

                Object belowViewStubViewObservable;
                // Same pattern for BelowWidgetPlacement, with its own fixed view and layout ids.
                List belowViewStubList = (List) viewStubBuilders.get(BelowWidgetPlacement.INSTANCE);
                if (belowViewStubList != null) {
                    int size2 = belowViewStubList.size();
                    ArrayList wrapped = new ArrayList(size2);
                    for (AttachableBuilder attachableBuilder : (List<AttachableBuilder>) belowViewStubList) {
                        Intrinsics2.checkNotNullParameter(attachableBuilder, "attachableBuilder");
                        wrapped.add(new WrappedBuilder(attachableBuilder));
                    }
                    Observable2 viewGroup =
                            ViewStubObservables.inflateViewStub(viewGroupProvider, asyncLayoutInflaterFactory, clock,
                                    ViewIdResources.view13, LayoutResources.layout31);
                    belowViewStubViewObservable =
                            SourceMerger.merge(wrapped, viewGroup, module, clock, layoutPlacementInitializer);
                } else {
                    belowViewStubViewObservable = NoOpProvider.INSTANCE;
                }
                collection.add(belowViewStubViewObservable);

                Object topViewObservable;
                // Top builders are keyed by ZeroArityFunction2.INSTANCE and merged directly into
                // topLeftViewGroup; no stub is inflated here.
                List topViewList = (List) viewStubBuilders.get(ZeroArityFunction2.INSTANCE);
                if (topViewList != null) {
                    ViewStubLayoutInitializer viewStubLayoutInitializer = ViewStubLayoutInitializer.INSTANCE;
                    int topSize = topViewList.size();
                    ArrayList wrapped = new ArrayList(topSize);
                    for (AttachableBuilder attachableBuilder : (List<AttachableBuilder>) topViewList) {
                        Intrinsics2.checkNotNullParameter(attachableBuilder, "attachableBuilder");
                        wrapped.add(new WrappedBuilder(attachableBuilder));
                    }
                    topViewObservable = SourceMerger.merge(wrapped, topLeftViewGroup, module, clock,
                            viewStubLayoutInitializer);
                } else {
                    topViewObservable = NoOpProvider.INSTANCE;
                }
                collection.add(topViewObservable);

                // The mutable LinkedHashSet itself is returned.
                return collection;
            }
            // Attachable builder factories. Wrapped above-widget builders come first, then the
            // four view stub factories. When nestedAttachEnabled is true, every entry is replaced
            // by a ComposedMapper over a new CarouselWidgetsMapper.
            case 12: {
                // Four factories are resolved from module providers into an ImmutableSet, with 4
                // as the count passed to construct.
                ImmutableSet viewStubAttachableBuilderFactories =
                        ImmutableSet.construct(
                                4,
                                new Object[]{
                                        (Function3) this.owner.viewStubBuilderFactory0.get(),
                                        (Function3) this.owner.viewStubBuilderFactory1.get(),
                                        (Function3) this.owner.viewStubBuilderFactory2.get(),
                                        (Function3) this.owner.viewStubBuilderFactory3.get()
                                });
                Map viewStubBuilders = this.owner.viewStubBuilders;
                TrackProvider schedulersProvider =
                        (TrackProvider) this.owner.schedulersProvider.get();
                boolean booleanValue = this.owner.nestedAttachEnabled;

                Intrinsics2.checkNotNullParameter(viewStubAttachableBuilderFactories, "viewStubAttachableBuilderFactories");
                // The map is checked under the name attachByLayoutPlacement.
                Intrinsics2.checkNotNullParameter(viewStubBuilders, "attachByLayoutPlacement");
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");

                LinkedHashSet set = new LinkedHashSet();

                // Here AboveWidgetPlacement is looked up in viewStubBuilders, whereas case 11
                // looks it up in attachLayoutPlacementTo.
                List list = (List) viewStubBuilders.get(AboveWidgetPlacement.INSTANCE);
                if (list != null) {
                    int size1 = list.size();
                    ArrayList wrapped = new ArrayList(size1);
                    for (Object item : list) {
                        Intrinsics2.checkNotNullParameter((AttachableBuilder) item, "attachableBuilder");
                        wrapped.add(new WrappedBuilder((AttachableBuilder) item));
                    }
                    set.addAll(wrapped);
                }

                // Added after the wrapped builders. LinkedHashSet keeps that insertion order and
                // skips any factory already present.
                set.addAll(viewStubAttachableBuilderFactories);
                if (booleanValue) {
                    LinkedHashSet composedSet = new LinkedHashSet();
                    // The loop casts each element to Function3, so the WrappedBuilder entries must
                    // also be Function3 values, or this throws ClassCastException.
                    for (Function3 builderFactory : (LinkedHashSet<Function3>) set) {
                        // A new CarouselWidgetsMapper is made for each entry; none is shared
                        // between entries.
                        CarouselWidgetsMapper carouselWidgetsMapper = new CarouselWidgetsMapper(this.owner, schedulersProvider);
                        Intrinsics2.checkNotNullParameter(builderFactory, "<this>");
                        composedSet.add(new ComposedMapper(carouselWidgetsMapper, builderFactory));
                    }
                    // With the flag on, the composed set replaces the plain one, so the result
                    // holds only ComposedMapper entries. With the flag off, the plain set is
                    // returned.
                    set = composedSet;
                }
                return set;
            }
            case 13: {
                CameraComponentModule module = this.owner;
                // Lens loading state overlay, built from the layout, the download status provider
                // and the loading events. Unlike case 31, no view group provider is passed.
                return CameraComponentFactory.buildLensLoadingStateOverlay(module,
                        module.layoutConfiguration,
                        module.lensDownloadStatusProvider,
                        module.lensLoadingStateEvents);
            }
            case 14: {
                // A null media picker component leads to the Function1Registry marker, returned
                // after verifyFunction1() runs. A present component is wrapped in WrappedBuilder.
                MediaPickerComponent mediaPickerComponent =
                        (MediaPickerComponent) this.owner.mediaPickerComponentProvider.get();
                if (mediaPickerComponent != null) {
                    return new WrappedBuilder(mediaPickerComponent);
                }
                Function1Registry.verifyFunction1();
                return Function1Registry.function1Marker;
            }
            // Media picker component. Built only for a MediaPickerSettings configuration; any
            // other configuration returns null.
            case 15: {
                Observable2 carouselVisibility = this.owner.carouselVisibility;
                AbstractPlaceholder mediaPickerConfiguration =
                        this.owner.mediaPickerConfiguration;
                ConfigurableSource galleryMediaPickerUseCase =
                        this.owner.galleryMediaPickerUseCase;

                Intrinsics2.checkNotNullParameter(carouselVisibility, "carouselVisibility");
                Intrinsics2.checkNotNullParameter(
                        mediaPickerConfiguration, "mediaPickerConfiguration");
                Intrinsics2.checkNotNullParameter(
                        galleryMediaPickerUseCase, "galleryMediaPickerUseCase");

                if (mediaPickerConfiguration instanceof MediaPickerSettings) {
                    LensesComponentHolder lensesComponentHolder = new LensesComponentHolder(
                            this.owner,
                            mediaPickerConfiguration,
                            galleryMediaPickerUseCase,
                            carouselVisibility);
                    return new MediaPickerComponent(lensesComponentHolder);
                }
                return null;
            }
            // Carousel editor. Gathers the layout, view groups, the control appearance consumer
            // and subject, screen zones, back press, lifecycle and track provider into one
            // CarouselEditorMapper.
            case 16: {
                CameraComponentModule module = this.owner;
                LayoutConfiguration layoutConfiguration = module.layoutConfiguration;
                Observable2 viewGroupProvider = module.viewGroupProvider;
                Consumer2 externalControlAppearanceConsumer = module.externalControlAppearanceConsumer;
                SerializedFlowable internalControlAppearanceSubject =
                        (SerializedFlowable) module.controlAppearanceSubject.get();
                Observable2 cameraScreenZones = module.cameraScreenZones;
                BackPressInteractor backPressInteractor = module.backPressInteractor;
                Observable2 cameraLifecycle = module.core.cameraLifecycle;
                TrackProvider schedulersProvider = (TrackProvider) module.schedulersProvider.get();
                // The media picker component is fetched but not null-checked, so a null from its
                // provider is passed on as it is.
                MediaPickerComponent mediaPickerComponent =
                        (MediaPickerComponent) module.mediaPickerComponentProvider.get();

                Intrinsics2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                Intrinsics2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
                Intrinsics2.checkNotNullParameter(
                        externalControlAppearanceConsumer, "externalControlAppearanceConsumer");
                Intrinsics2.checkNotNullParameter(
                        internalControlAppearanceSubject, "internalControlAppearanceSubject");
                Intrinsics2.checkNotNullParameter(cameraScreenZones, "cameraScreenZones");
                Intrinsics2.checkNotNullParameter(backPressInteractor, "backPressInteractor");
                Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");

                return new CarouselEditorMapper(module,
                        layoutConfiguration,
                        mediaPickerComponent,
                        backPressInteractor,
                        schedulersProvider,
                        viewGroupProvider,
                        cameraScreenZones,
                        cameraLifecycle,
                        externalControlAppearanceConsumer,
                        internalControlAppearanceSubject);
            }
            // Lens CTA builder. When enabled is true, the branch returns the Function1Registry
            // marker. Only when enabled is false does it build a ComponentBuilder, with hideSignal
            // as pending and the CTA availability as state, wrapped in WrappedBuilder.
            case 17: {
                CameraComponentModule module = this.owner;
                boolean booleanValue = module.enabled;
                Observable2 hideSignal = module.hideSignal;
                LensCtaAvailability lensCtaAvailabilityProvider = module.lensCtaAvailabilityProvider;

                // These checks run before the flag test, so a null input fails even on the marker
                // path.
                Intrinsics2.checkNotNullParameter(hideSignal, "hideSignal");
                Intrinsics2.checkNotNullParameter(
                        lensCtaAvailabilityProvider, "lensCtaAvailabilityProvider");

                if (booleanValue) {
                    Function1Registry.verifyFunction1();
                    return Function1Registry.function1Marker;
                }

                ComponentBuilder builder = new ComponentBuilder(module);
                builder.pending = hideSignal;
                builder.state = lensCtaAvailabilityProvider;
                return new WrappedBuilder(builder);
            }
            // Above-widget view group. Inflated from the default above-carousel stub id when one
            // is set; otherwise the branch returns EmptyCompletable.INSTANCE.
            case 18: {
                CameraComponentModule module = this.owner;
                LayoutConfiguration layoutConfiguration = module.layoutConfiguration;
                Observable2 viewGroupProvider = module.viewGroupProvider;
                ObservableTransformer viewGroupTransformer = module.viewGroupTransformer;
                Function3 asyncLayoutInflaterFactory = module.asyncLayoutInflaterFactory;
                TrackProvider callsiteSchedulersProvider =
                        (TrackProvider) module.schedulersProvider.get();

                Intrinsics2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                Intrinsics2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
                Intrinsics2.checkNotNullParameter(viewGroupTransformer, "viewGroupTransformer");
                Intrinsics2.checkNotNullParameter(
                        asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
                Intrinsics2.checkNotNullParameter(
                        callsiteSchedulersProvider, "callsiteSchedulersProvider");

                Number silaid = layoutConfiguration.defaultAboveCarouselWidgetsViewStubIdRes;
                Observable2 aboveWidgetViewGroup;
                if (silaid != null) {
                    int stubId = silaid.intValue();
                    // Inflation runs on its own aboveWidgetViewGroup track, with a fixed layout.
                    Observable2 inflate =
                            ViewStubObservables.inflateViewStub(
                                    viewGroupProvider,
                                    asyncLayoutInflaterFactory,
                                    callsiteSchedulersProvider.createTrack("aboveWidgetViewGroup"),
                                    stubId,
                                    LayoutResources.layout18);

                    // viewGroupTransformer is applied before share(), and distinctUntilChanged()
                    // comes last in the chain.
                    aboveWidgetViewGroup = inflate.compose(viewGroupTransformer)
                            .share()
                            .distinctUntilChanged();
                } else {
                    aboveWidgetViewGroup = null;
                }
                return aboveWidgetViewGroup == null ? EmptyCompletable.INSTANCE : aboveWidgetViewGroup;
            }
            // Top-left view group. Same as case 18, but it uses topLeftViewStubIdRes, its own
            // track and layout, and no transformer.
            case 19: {
                CameraComponentModule module = this.owner;
                LayoutConfiguration layoutConfiguration = module.layoutConfiguration;
                Observable2 viewGroupProvider = module.viewGroupProvider;
                Function3 asyncLayoutInflaterFactory = module.asyncLayoutInflaterFactory;
                TrackProvider callsiteSchedulersProvider =
                        (TrackProvider) module.schedulersProvider.get();

                Intrinsics2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                Intrinsics2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
                Intrinsics2.checkNotNullParameter(
                        asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
                Intrinsics2.checkNotNullParameter(
                        callsiteSchedulersProvider, "callsiteSchedulersProvider");

                Number silaid = layoutConfiguration.topLeftViewStubIdRes;
                Observable2 topLeftViewGroup;
                if (silaid != null) {
                    topLeftViewGroup = ViewStubObservables.inflateViewStub(
                            viewGroupProvider,
                            asyncLayoutInflaterFactory,
                            callsiteSchedulersProvider.createTrack("topLeftViewGroup"),
                            silaid.intValue(),
                            LayoutResources.layout37)
                            .share()
                            .distinctUntilChanged();
                } else {
                    topLeftViewGroup = null;
                }
                return topLeftViewGroup == null ? EmptyCompletable.INSTANCE : topLeftViewGroup;
            }
            case 20: {
                CameraComponentModule module = this.owner;
                // Touch handler, built by the factory from the layout, screen zones, the view
                // group provider, and the touch down, up and cancel signals.
                return CameraComponentFactory.buildTouchHandler(
                        module,
                        module.layoutConfiguration,
                        module.cameraScreenZones,
                        module.viewGroupProvider,
                        module.touchDownSignal,
                        module.touchUpSignal,
                        module.touchCancelSignal);
            }
            case 21: {
                CameraComponentModule module = this.owner;
                // Lens button. Every argument is a plain module field except the icon signal,
                // which is resolved from its provider here.
                return CameraComponentFactory.buildLensButton(
                        module,
                        module.cameraScreenZones,
                        module.lensButtonEnabled,
                        module.carouselVisibility,
                        module.lensButtonLabelSignal,
                        module.lensButtonTapSignal,
                        module.carouselTooltipEnabled,
                        module.lensButtonVisible,
                        module.lensButtonPressed,
                        (Observable2) module.lensButtonIconSignal.get(),
                        module.lensButtonStyle,
                        module.lensButtonColors,
                        module.lensButtonSubtitle,
                        module.lensButtonTransition,
                        module.lensButtonLayout,
                        module.alwaysOnEnabled,
                        module.cameraContext);
            }
            // Feature flag stream. Asks the configuration repository whether
            // LENSES_BUTTON_ON_REPLY_SCREEN_ENABLED is on, then converts the result with
            // toObservable().
            case 22: {
                LensCore configurationRepository = this.owner.core.configurationRepository;
                Intrinsics2.checkNotNullParameter(
                        configurationRepository, "configurationRepository");

                Observable2 singleBoolean =
                        configurationRepository
                                .features(UnitSingleton.INSTANCE)
                                .isEnabled(LensFeatureFlag.LENSES_BUTTON_ON_REPLY_SCREEN_ENABLED);
                // getClass() throws NullPointerException if isEnabled returned null, before the
                // wrapper is built.
                singleBoolean.getClass();

                return new WrappedObservable(singleBoolean).toObservable();
            }
            // Hints builder. It stays NoOpProvider.INSTANCE unless hintViewStubIdRes is set, and
            // it is tagged with the hintsBuilder label either way.
            case 23: {
                CameraComponentModule module = this.owner;
                LayoutConfiguration layoutConfiguration = module.layoutConfiguration;
                Observable2 viewGroupProvider = module.viewGroupProvider;
                Observable2 delayHintsBy = module.delayHintsBy;

                Intrinsics2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                Intrinsics2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
                Intrinsics2.checkNotNullParameter(delayHintsBy, "delayHintsBy");
                Logger2.logger.debug(
                        "LOOK:CameraComponent.Module#hintsBuilder#provide");

                ValueProvider2 hintsBuilder = NoOpProvider.INSTANCE;
                Number hintViewStubIdRes = layoutConfiguration.hintViewStubIdRes;
                if (hintViewStubIdRes != null) {
                    int stubId = hintViewStubIdRes.intValue();
                    // The hint component attaches to the views under the stub, with null as the
                    // third observeViews argument.
                    HintComponentBuilder hintComponentBuilder =
                            new HintComponentBuilder(module).attachTo(ViewRxUtils.observeViews(stubId, viewGroupProvider, null));
                    // delayHintsBy is assigned to the builder field after attachTo has run.
                    hintComponentBuilder.delayHints = delayHintsBy;

                    Disposable3 activation =
                            module.componentRegistry().activation("AttachToCameraActivation").build();
                    hintsBuilder = new CameraAttachableBuilder(module, hintComponentBuilder, activation);

                }
                return new TaggedBuilder("CameraComponent.Module#hintsBuilder", hintsBuilder);

            }
            // Audio builder, built with no layout condition. The AudioComponentProvider is wrapped
            // in ProviderSupplier2, then in an activation-bound CameraAttachableBuilder, then
            // tagged.
            case 24: {
                CameraComponentModule module = this.owner;
                Function3 audioProcessorAttachment = module.audioProcessorAttachment;
                // The same module.enabled flag also drives case 17.
                boolean booleanValue = module.enabled;
                Observable2 cameraLifecycle = module.core.cameraLifecycle;
                TrackProvider schedulersProvider = (TrackProvider) module.schedulersProvider.get();
                Observable2 muteAudioSignal = module.muteAudioSignal;
                Function3 muteAudioStateConsumer = module.muteAudioStateConsumer;

                Intrinsics2.checkNotNullParameter(
                        audioProcessorAttachment, "audioProcessorAttachment");
                Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(muteAudioSignal, "muteAudioSignal");
                Intrinsics2.checkNotNullParameter(
                        muteAudioStateConsumer, "muteAudioStateConsumer");
                Logger2.logger.debug(
                        "LOOK:CameraComponent.Module#audioBuilder#provide");

                AudioComponentProvider provider =
                        new AudioComponentProvider(
                                module,
                                audioProcessorAttachment,
                                booleanValue,
                                cameraLifecycle,
                                schedulersProvider,
                                muteAudioSignal,
                                muteAudioStateConsumer);

                ProviderSupplier2 supplier = new ProviderSupplier2(provider);
                Disposable3 activation = module.componentRegistry().activation("AttachToCameraActivation").build();

                CameraAttachableBuilder attachable = new CameraAttachableBuilder(module, supplier, activation);

                return new TaggedBuilder("CameraComponent.Module#audioBuilder", attachable);
            }
            // Carousel tooltip. It stays NoOpProvider.INSTANCE unless carouselTooltipViewStubIdRes
            // is set.
            case 25: {
                CameraComponentModule module = this.owner;
                LayoutConfiguration layoutConfiguration = module.layoutConfiguration;
                Observable2 cameraScreenZones = module.cameraScreenZones;
                Observable2 viewGroupProvider = module.viewGroupProvider;
                // Control appearance is resolved and checked even when the stub id is absent.
                Observable2 controlAppearance = (Observable2) module.controlAppearance.get();
                Observable2 hideSignal = module.hideCarouselTooltipSignal;
                boolean booleanValue = module.carouselTooltipEnabled;

                Intrinsics2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                Intrinsics2.checkNotNullParameter(cameraScreenZones, "cameraScreenZones");
                Intrinsics2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
                Intrinsics2.checkNotNullParameter(controlAppearance, "controlAppearance");
                Intrinsics2.checkNotNullParameter(hideSignal, "hideCarouselTooltipSignal");

                Logger2.logger.debug(
                        "LOOK:CameraComponent.Module#carouselTooltipComponent#provide");

                ValueProvider2 carouselTooltipComponent = NoOpProvider.INSTANCE;

                Number silaid = layoutConfiguration.carouselTooltipViewStubIdRes;
                if (silaid != null) {
                    int stubId = silaid.intValue();
                    // The dismiss signal is hideSignal passed through a TokenFilterPublisher over
                    // control appearance.
                    Observable2 dismissSignal = hideSignal.compose(
                            new TokenFilterPublisher(controlAppearance));

                    CarouselTooltipBuilder tooltipBuilder = TooltipComponentFactory.create(module);
                    // The flag can only set alwaysVisible to true here. When the flag is false,
                    // the builder keeps whatever value TooltipComponentFactory gave it.
                    if (booleanValue) {
                        tooltipBuilder.alwaysVisible = true;
                    }

                    // The anchor follows the latest camera screen zones.
                    tooltipBuilder.anchorObservable = ViewStubObservables.observeLatest(cameraScreenZones);
                    tooltipBuilder.dismissSignal = dismissSignal;
                    // attachTo runs only after the anchor and dismiss fields are set.
                    tooltipBuilder.attachTo(ViewRxUtils.observeViews(stubId, viewGroupProvider, null));
                    Disposable3 activation =
                            module.componentRegistry().activation("AttachToCameraActivation").build();

                    carouselTooltipComponent = new CameraAttachableBuilder(module, tooltipBuilder, activation);
                }

                return new TaggedBuilder(
                        "CameraComponent.Module#carouselTooltipComponent", carouselTooltipComponent);
            }
            case 26:
                // Debug overlay, built from the layout, the view group provider, the overlay
                // signal, the core's lens repository, debug state, screen zones, the enabled flag
                // and the label signal.
                return CameraComponentFactory.buildDebugOverlay(
                        this.owner,
                        this.owner.layoutConfiguration,
                        this.owner.viewGroupProvider,
                        this.owner.debugOverlaySignal,
                        this.owner.core.lensRepository,
                        this.owner.debugState,
                        this.owner.cameraScreenZones,
                        this.owner.debugEnabled,
                        this.owner.debugLabelSignal);
            // Carousel source builder. A present source is attached through a fresh activation. A
            // null source returns NoOpProvider.INSTANCE directly, without a TaggedBuilder.
            case 27: {
                CameraComponentModule module = this.owner;
                ObservableRefCountSource carouselSource = (ObservableRefCountSource) module.carouselSource.get();
                if (carouselSource != null) {
                    Disposable3 activation = module.componentRegistry().activation("AttachToCameraActivation")
                            .build();

                    return new CameraAttachableBuilder(module, carouselSource, activation);
                }
                return NoOpProvider.INSTANCE;
            }
            // Upcoming message. It stays NoOpProvider.INSTANCE unless upcomingViewStubIdRes is
            // set.
            case 28: {
                CameraComponentModule module = this.owner;
                LayoutConfiguration layoutConfiguration = module.layoutConfiguration;
                Observable2 viewGroupProvider = module.viewGroupProvider;

                Intrinsics2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                Intrinsics2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
                Logger2.logger.debug(
                        "LOOK:CameraComponent.Module#upcomingMessageComponent#provide");

                ValueProvider2 upcomingMessageComponent = NoOpProvider.INSTANCE;
                Number silaid = layoutConfiguration.upcomingViewStubIdRes;
                if (silaid != null) {
                    int stubId = silaid.intValue();
                    UpcomingMessageBuilder messageBuilder = new UpcomingMessageBuilder();
                    // The module serves as both owner and inputSource.
                    messageBuilder.owner = module;
                    messageBuilder.inputSource = module;
                    UpcomingMessageComponentBuilder messageComponent =
                            messageBuilder.build(ViewRxUtils.observeViews(stubId, viewGroupProvider, null));
                    Disposable3 activation = module.componentRegistry().activation("AttachToCameraActivation")
                            .build();

                    upcomingMessageComponent = new CameraAttachableBuilder(module, messageComponent, activation);

                }
                return new TaggedBuilder(
                        "CameraComponent.Module#upcomingMessageComponent", upcomingMessageComponent);
            }
            // Confidential label. Same pattern as case 28, keyed on confidentialViewStubIdRes.
            case 29: {
                CameraComponentModule module = this.owner;
                LayoutConfiguration layoutConfiguration = module.layoutConfiguration;
                Observable2 viewGroupProvider = module.viewGroupProvider;

                Intrinsics2.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                Intrinsics2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
                Logger2.logger.debug(
                        "LOOK:CameraComponent.Module#confidentialLabelComponent#provide");

                ValueProvider2 confidentialLabelComponent = NoOpProvider.INSTANCE;
                Number silaid = layoutConfiguration.confidentialViewStubIdRes;
                if (silaid != null) {
                    int stubId = silaid.intValue();
                    ComponentBuilder6 labelBuilder = new ComponentBuilder6();
                    labelBuilder.owner = module;
                    labelBuilder.inputSource = module;
                    ConfidentialLabelComponent labelComponent =
                            labelBuilder.build(ViewRxUtils.observeViews(stubId, viewGroupProvider, null));
                    Disposable3 activation = module.componentRegistry().activation("AttachToCameraActivation")
                            .build();

                    confidentialLabelComponent = new CameraAttachableBuilder(module, labelComponent, activation);

                }
                return new TaggedBuilder(
                        "CameraComponent.Module#confidentialLabelComponent", confidentialLabelComponent);
            }
            case 30: {
                CameraComponentModule module = this.owner;
                // Explorer hint attacher, built from the view group provider, screen zones, the
                // layout, and the hint signal and state.
                return CameraComponentFactory.buildAttachExplorerHint(
                        module,
                        module.viewGroupProvider,
                        module.cameraScreenZones,
                        module.layoutConfiguration,
                        module.explorerHintSignal,
                        module.explorerHintState);
            }
            case 31: {
                CameraComponentModule module = this.owner;
                // Lens loading overlay. Unlike case 13, this one also receives the view group
                // provider.
                return CameraComponentFactory.buildLensLoadingOverlay(module,
                        module.layoutConfiguration,
                        module.viewGroupProvider,
                        module.lensDownloadStatusProvider,
                        module.lensLoadingStateEvents);
            }
            // Camera capture attacher. Links the camera use case from its provider with the
            // capture handler, tagged with its label.
            case 32: {
                CameraComponentModule module = this.owner;
                // Calling get() here may trigger construction inside the use-case provider, and
                // the cast requires a CameraUseCase.
                CameraUseCase cameraUseCase = (CameraUseCase) module.cameraUseCaseProvider.get();
                CameraCaptureHandler cameraCaptureUseCase = module.cameraCaptureUseCase;

                Intrinsics2.checkNotNullParameter(cameraUseCase, "cameraUseCase");
                Intrinsics2.checkNotNullParameter(
                        cameraCaptureUseCase, "cameraCaptureUseCase");
                Logger2.logger.debug(
                        "LOOK:CameraComponent.Module#attachCameraToCameraCapture#provide");

                CameraCaptureAttacher builder =
                        new CameraCaptureAttacher(cameraUseCase, cameraCaptureUseCase);

                return new TaggedBuilder(
                        "CameraComponent.Module#attachCameraToCameraCapture", builder);
            }
            // External control appearance. Builds a SchedulerProvider4 over the lens core, the
            // control appearance consumer and a dedicated track, attached through a fresh
            // activation.
            case 33: {
                CameraComponentModule module = this.owner;
                Observable2 lensCore = module.core.lensCore;
                Consumer2 controlAppearanceConsumer = (Consumer2)
                        module.controlAppearanceConsumer.get();
                TrackProvider schedulersProvider = (TrackProvider) module.schedulersProvider.get();

                Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
                Intrinsics2.checkNotNullParameter(
                        controlAppearanceConsumer, "controlAppearanceConsumer");
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Logger2.logger.debug(
                        "LOOK:CameraComponent.Module#attachExternalControlAppearanceToCameraBuilder");

                // The track is named AttachToCameraActivation.External, which differs from the
                // activation name used below.
                Clock clock = schedulersProvider.createTrack("AttachToCameraActivation.External");

                SchedulerProvider4 provider =
                        new SchedulerProvider4(lensCore, controlAppearanceConsumer, clock);
                Disposable3 activation = module.componentRegistry()
                        .activation("AttachToCameraActivation")
                        .build();

                return new CameraAttachableBuilder(module, provider, activation);
            }
            case 34: {
                CameraComponentModule module = this.owner;
                // Connects the external control appearance consumer to the module's internal
                // subject.
                return CameraComponentFactory.attachControlAppearance(
                        module.externalControlAppearanceConsumer,
                        (SerializedFlowable)
                                module.controlAppearanceSubject.get());
            }
            case 35:
                // Insets attacher, built from the core context, the layout, screen zones, a
                // TrackProvider and the top-left view group.
                return CameraComponentFactory.buildInsetsAttacher(
                        this.owner.core.context,
                        this.owner.layoutConfiguration,
                        this.owner.cameraScreenZones,
                        (TrackProvider) this.owner.schedulersProvider.get(),
                        (Observable2) this.owner.topLeftViewGroup.get());
            default:
                // Any index outside 0 to 35 ends here, and the index becomes the error's detail
                // message.
                throw new AssertionError(index);
        }
    }
}
