/*
 * Provider that builds a different object on each get, depending on kind. Kind 0 builds a
 * StateFlowBuilder from the component's own providers. Kind 1 builds a LegalPromptUseCase from the
 * parent feature scope and a flag flow. Kind 2 builds a SchedulerWrapper from a metrics config and
 * the scope's scheduler. Every call constructs a new result object, and any other kind fails with
 * AssertionError.
 */
package com.belrorix.camerakit.internal;

public final class ServiceFactory implements Provider3 {

    public final ServiceComponent component;
    public final int kind;

    public ServiceFactory(ServiceComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 delegates to create, which pulls its inputs from the component's other
                // providers at call time.
                return create(component);
            case 1:
                ServiceComponent dependencyHolder = component;
                // Requires the component's parent to be a FeatureComponent; otherwise the cast
                // throws ClassCastException.
                FeatureScope dependencies = ((FeatureComponent) dependencyHolder.parent).featureScope;
                Observable2 lensCore = dependencies.lensCore;
                LensAdjustmentsRepository lensRepository = dependencies.lensRepository;
                LensCore configurationProvider = dependencies.configurationRepository;

                Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
                Intrinsics2.checkNotNullParameter(lensRepository, "lensRepository");
                Intrinsics2.checkNotNullParameter(configurationProvider, "configurationRepository");
                // Reads the CENSORED_PROMPT_ENABLED flag as a stream from the configuration
                // obtained for UnitSingleton.INSTANCE.
                Observable2 isCensoredPromptEnabled = configurationProvider.get(UnitSingleton.INSTANCE)
                        .observeFlag(LensFeatureFlag.CENSORED_PROMPT_ENABLED);
                // The same flag flow is passed as both inputs to the combined flow.
                Observable2 confidentialAccountFlow = ComposeFactory.createCombinedFlow(
                        isCensoredPromptEnabled, isCensoredPromptEnabled);
                return new LegalPromptUseCase(lensCore, lensRepository, confidentialAccountFlow);
            case 2:
                ServiceComponent dependencyHolder2 = component;
                FeatureScope dependencies2 = ((FeatureComponent) dependencyHolder2.parent).featureScope;
                SchedulersProvider schedulersProvider = dependencies2.schedulersProvider;
                AttributedFeature attributedFeature = dependencies2.attributedFeature;

                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(attributedFeature, "attributedFeature");

                // Config built from the attributed feature, a one-element list holding
                // "ConfidentialLabel", and the shared empty list.
                OperationalMetricsConfig defaultConfig = new OperationalMetricsConfig(
                        attributedFeature, ArrayUtilsKt.singletonList2("ConfidentialLabel"), EmptyListHolder.INSTANCE);
                return new SchedulerWrapper(defaultConfig, schedulersProvider.scheduler);
            default:
                // Carries the bad kind value, so an unexpected index shows up in the error.
                throw new AssertionError(this.kind);
        }
    }

    private static Object create(Object provider) {
        ServiceComponent dependencyHolder = (ServiceComponent) provider;
        Observable2 container = dependencyHolder.viewProvider;
        // Each get call on these providers happens per create call, and the casts require the
        // types shown.
        LegalPromptUseCase useCase = (LegalPromptUseCase) dependencyHolder.useCaseProvider.get();
        Clock scheduler = (Clock) dependencyHolder.qualifiedSchedulersProvider.get();
        Intrinsics2.checkNotNullParameter(container, "viewProvider");
        Intrinsics2.checkNotNullParameter(useCase, "useCase");
        Intrinsics2.checkNotNullParameter(scheduler, "qualifiedSchedulers");
        return new StateFlowBuilder(container, useCase, scheduler);
    }
}
