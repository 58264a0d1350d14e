/*
 * Single provider class serving nine lens button bindings, chosen by the case index fixed at
 * construction. Each get call computes its value from the component's fields, its other providers
 * and the parent module's dependencies. Several cases pull from sibling providers, so one
 * binding's get can trigger others. Indices 0 to 8 are valid; any other index is only rejected
 * when get is called.
 */
package com.belrorix.camerakit.internal;

import shared.Layouts;
import shared.ViewIds;

public final class LensComponentProvider implements Provider3 {
    public final LensComponent component;
    public final int caseIndex;

    public LensComponentProvider(LensComponent component, int i) {
        this.component = component;
        this.caseIndex = i;
    }

    /**
     * Dispatch happens on every get, so an invalid caseIndex surfaces at first use, not at
     * construction.
     */
    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                LensComponent component = this.component;
                // Case 0 builds the button use case from the holiday icon flag provider, the icon
                // repository and the last known country code.
                Observable2 holidayIconProviderEnabled = (Observable2) component.holidayIconProviderEnabledProvider.get();
                LensHolidayIconRepository lensHolidayIconRepository = component.lensHolidayIconRepository;
                ConfigurationRepository configurationRepository = ((LensComponentParent) component.parent).module.configurationRepository;
                NullChecks2.checkNotNullParameter(holidayIconProviderEnabled, "holidayIconProviderEnabled");
                NullChecks2.checkNotNullParameter(lensHolidayIconRepository, "lensHolidayIconRepository");
                NullChecks2.checkNotNullParameter(configurationRepository, "configurationRepository");
                // blockingFirst makes this get block the calling thread until the country code
                // setting emits its first value.
                return new LensButtonUseCase(holidayIconProviderEnabled, lensHolidayIconRepository, configurationRepository.forNamespace(ConfigNamespace.DEFAULT).getStringOrNull(LensFeatureFlag.LENSES_LAST_KNOWN_COUNTRY_CODE).blockingFirst());
            }
            case 1: {
                LensComponent component = this.component;
                // Case 1 gives the holiday icon source from configuration and the icon visibility
                // observable of the iconVisibilityProvider binding.
                return LensButtonModule.provideHolidayIconSource(((LensComponentParent) component.parent).module.configurationRepository, (Observable2) component.iconVisibilityProvider.get());
            }
            case 2: {
                LensComponent component = this.component;
                // Case 2 gives the visibility source from configuration, the button state source
                // and the camera state source.
                return LensButtonModule.provideVisibilitySource(((LensComponentParent) component.parent).module.configurationRepository, component.buttonStateSource, component.cameraStateSource);
            }
            case 3: {
                // Case 3 builds a scheduler wrapper scoped to a FeatureScope tagged LensButton,
                // with a new scope on each call.
                LensButtonDependencies module = ((LensComponentParent) this.component.parent).module;
                SchedulersProvider schedulersProvider = module.schedulersProvider;
                AttributedFeature attributedFeature = module.attributedFeature;
                NullChecks2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                NullChecks2.checkNotNullParameter(attributedFeature, "attributedFeature");
                FeatureScope featureScope = new FeatureScope(attributedFeature, FeatureTag.of("LensButton"), AttributionDefaults.INSTANCE);
                return new SchedulerWrapper(featureScope, schedulersProvider.factory);
            }
            case 4: {
                LensComponent component = this.component;
                // Case 4 builds the presenter; its view, use case, transformer and schedulers come
                // from sibling providers and are fetched before any null check runs.
                Observable2 viewProvider = (Observable2) component.lensButtonViewProvider.get();
                LensButtonUseCase useCase = (LensButtonUseCase) component.useCaseProvider.get();
                ObservableTransformer2 observableTransformer = (ObservableTransformer2) component.observableTransformerProvider.get();
                QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) component.qualifiedSchedulersProvider.get();
                AnalyticsEventHandler analyticsEventHandler = ((LensComponentParent) component.parent).module.analyticsEventHandler;
                Consumer2 lensButtonVisibleConsumer = component.lensButtonVisibleConsumer;
                NullChecks2.checkNotNullParameter(viewProvider, "viewProvider");
                NullChecks2.checkNotNullParameter(useCase, "useCase");
                NullChecks2.checkNotNullParameter(observableTransformer, "observableTransformer");
                NullChecks2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                NullChecks2.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                NullChecks2.checkNotNullParameter(lensButtonVisibleConsumer, "lensButtonVisibleConsumer");
                return new LensButtonPresenter(viewProvider, useCase, observableTransformer, qualifiedSchedulers, analyticsEventHandler, lensButtonVisibleConsumer);
            }
            case 5: {
                LensComponent component = this.component;
                Observable2 viewGroupProvider = component.viewGroupProvider;
                QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) component.qualifiedSchedulersProvider.get();
                LensComponentParent parent = (LensComponentParent) component.parent;
                Function3 asyncLayoutInflaterFactory = parent.asyncLayoutInflaterFactory;
                ConfigurationRepository configurationRepository = parent.module.configurationRepository;
                NullChecks2.checkNotNullParameter(viewGroupProvider, "viewProvider");
                NullChecks2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                NullChecks2.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
                NullChecks2.checkNotNullParameter(configurationRepository, "configurationRepository");
                // Case 5 inflates the lens button layout into the component's view group, and the
                // spec below binds the result as a LensButtonView.
                Observable2 layout = ViewInflaters.inflate(Layouts.lensButton, viewGroupProvider, null);
                int viewId = ViewIds.lensButton;
                // Subscription runs on the IO scheduler; the view is delivered on the main scheduler,
                // as the other inflated views are. share with firstOrError gives concurrent
                // subscribers one inflation and only the first view, and errors if none arrives.
                return layout.compose(new ViewBindingSpec(viewId, LensButtonView.class, true, asyncLayoutInflaterFactory, null, false, true, false)).subscribeOn(qualifiedSchedulers.getIoScheduler()).observeOn(qualifiedSchedulers.getScheduler())
                        .compose(ConfigTransformers.applyTo(qualifiedSchedulers, ViewConfigReader.from(configurationRepository))).share().firstOrError();
            }
            case 6: {
                LensComponent component = this.component;
                LensButtonDependencies module = ((LensComponentParent) component.parent).module;
                // Case 6 gives the presenter binding, from the lenses component, window rect,
                // button and carousel events, analytics and the view transformer binding.
                return LensButtonModule.providePresenterBinding(module.lensesComponent, component.windowRect, component.buttonEvents, component.carouselEvents, module.analyticsEventHandler, (ObservableTransformer2) component.viewTransformerProvider.get());
            }
            case 7: {
                LensComponent component = this.component;
                LensButtonDependencies module = ((LensComponentParent) component.parent).module;
                // Case 7 gives the icon state from the lenses component, configuration, icon
                // visibility and the holiday icon flag binding.
                return LensButtonModule.provideIconState(module.lensesComponent, module.configurationRepository, (Observable2) component.iconVisibilityProvider.get(), (Observable2) component.holidayIconProviderEnabledProvider.get());
            }
            case 8: {
                LensComponent component = this.component;
                Observable2 windowRect = component.windowRect;
                Observable2 viewGroupProvider = component.viewGroupProvider;
                ConfigurationRepository configurationRepository = ((LensComponentParent) component.parent).module.configurationRepository;
                // Case 8: a suppressed tooltip returns NoTooltip without reading configuration.
                // Otherwise the factory is wrapped in a DeferredTooltip, then in a
                // ConditionalTooltip gated by enabled, then in a TracedComponent labelled with the
                // binding name.
                boolean tooltipSuppressed = component.tooltipSuppressed;
                NullChecks2.checkNotNullParameter(windowRect, "windowRect");
                NullChecks2.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
                NullChecks2.checkNotNullParameter(configurationRepository, "configurationRepository");
                TraceLogger.INSTANCE.traceLook("LOOK:LensButtonComponent.Module#lensButtonTooltipBuilder#provide");
                Object tooltipBuilder;
                if (tooltipSuppressed) {
                    tooltipBuilder = NoTooltip.INSTANCE;
                } else {
                    ConfigReader config = configurationRepository.forNamespace(ConfigNamespace.DEFAULT);
                    // The lenses-activated and onboarding-tooltip flags are combined through
                    // BothTrue into the gate for the tooltip.
                    Observable2 enabled = Observable2.combineLatest(config.getBoolean(LensFeatureFlag.CAMERA_LENSES_ACTIVATED), config.getBoolean(LensFeatureFlag.LENSES_ONBOARDING_TOOLTIP_ENABLED),
                            new BothTrue());
                    TooltipViewFactory factory = new TooltipViewFactory(component, windowRect, viewGroupProvider);
                    DeferredTooltip deferredTooltip = new DeferredTooltip(factory);
                    ConditionalTooltip conditionalTooltip = new ConditionalTooltip(deferredTooltip, enabled);
                    tooltipBuilder = new TracedComponent("LensButtonComponent.Module#lensButtonTooltipBuilder", conditionalTooltip);
                }
                return tooltipBuilder;
            }
            default:
                // Any index outside 0 to 8 ends here, with the index as the AssertionError
                // message.
                throw new AssertionError(this.caseIndex);
        }
    }
}
