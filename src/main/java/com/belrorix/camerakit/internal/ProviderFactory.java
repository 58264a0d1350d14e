/*
 * A single Provider3 class whose id picks which of five tooltip objects get builds. Id 0 builds a
 * ContentLoadingPipeline, 1 a CarouselTooltipUseCase, 2 the CarouselTooltipSettings, 3 a combined
 * view-model transformer and 4 a Logger3. Each case reads its inputs from the TooltipComponent,
 * from its parent's dependencies or from other providers, null-checks them, and builds a new
 * object on every call. Any other id throws AssertionError.
 */
package com.belrorix.camerakit.internal;

public final class ProviderFactory implements Provider3 {
    public final TooltipComponent component;
    public final int id;

    public ProviderFactory(TooltipComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override // com.belrorix.camerakit.internal.Provider3
    public final Object get() {
        // The id is fixed at construction, so one factory instance always builds the same kind of
        // object.
        switch (this.id) {
            case 0: {
                TooltipComponent tooltipComponent = this.component;
                Observable2 viewProvider = tooltipComponent.viewProvider;
                CarouselTooltipUseCase useCase = (CarouselTooltipUseCase) tooltipComponent.useCaseProvider.get();
                ObservableTransformer viewModelTransformer = (ObservableTransformer) tooltipComponent.viewModelTransformerProvider.get();
                QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) tooltipComponent.qualifiedSchedulersProvider.get();
                // The null checks run only after every provider has been called, so a missing
                // input is reported after all dependencies have been resolved.
                Intrinsics2.checkNotNullParameter(viewProvider, "viewProvider");
                Intrinsics2.checkNotNullParameter(useCase, "useCase");
                Intrinsics2.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
                Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                return new ContentLoadingPipeline(viewProvider, useCase, viewModelTransformer, qualifiedSchedulers);
            }
            case 1: {
                TooltipComponent tooltipComponent = this.component;
                // lensCore and cameraLifecycle come from the parent's dependencies, the settings
                // come from the component's own provider, and disableWhen comes from the component
                // itself.
                Observable2 lensCore = ((ParentComponent) tooltipComponent.parent).dependencies.lensCore;
                CarouselTooltipSettings carouselTooltipSettings = (CarouselTooltipSettings) tooltipComponent.tooltipSettingsProvider.get();
                Observable2 disableWhen = tooltipComponent.disableWhen;
                Observable2 cameraLifecycle = ((ParentComponent) tooltipComponent.parent).dependencies.cameraLifecycle;
                Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
                Intrinsics2.checkNotNullParameter(carouselTooltipSettings, "carouselTooltipSettings");
                Intrinsics2.checkNotNullParameter(disableWhen, "disableWhen");
                Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                // The constructor takes cameraLifecycle before disableWhen, which is not the order
                // in which they were fetched.
                return new CarouselTooltipUseCase(lensCore, carouselTooltipSettings, cameraLifecycle, disableWhen);
            }
            case 2: {
                ConfigurationRepository configurationRepository = ((ParentComponent) this.component.parent).dependencies.configurationRepository;
                Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
                return new CarouselTooltipSettings(configurationRepository);
            }
            case 3: {
                TooltipComponent tooltipComponent = this.component;
                Observable2 windowRect = tooltipComponent.windowRect;
                Observable2 hideWhen = tooltipComponent.hideWhen;
                Intrinsics2.checkNotNullParameter(windowRect, "windowRect");
                Intrinsics2.checkNotNullParameter(hideWhen, "hideWhen");
                // The hideWhen transformer goes into the list first and the windowRect transformer
                // second, and combine receives them in that order.
                return ObservableTransformers.combine(ArrayUtilsKt2.toArrayList(new ObservableTransformer[]{new SourceTransformer(hideWhen), ObservableTransformers.fromValue(windowRect)}));
            }
            case 4: {
                TooltipDependencies dependencies = ((ParentComponent) this.component.parent).dependencies;
                SchedulersProvider schedulersProvider = dependencies.schedulersProvider;
                AttributedFeature attributedFeature = dependencies.attributedFeature;
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(attributedFeature, "attributedFeature");
                // The logger is tagged with the single name CarouselTooltipComponent, uses empty
                // extra values and runs on the schedulers provider's context.
                return new Logger3(new FeatureLogger(attributedFeature, ArrayUtilsKt.singletonList2("CarouselTooltipComponent"), EmptyValues.INSTANCE), schedulersProvider.context);
            }
            default:
                // Reached only when the factory was built with an id outside 0 to 4.
                throw new AssertionError(this.id);
        }
    }
}
