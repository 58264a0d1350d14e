/*
 * Builds one of four call-to-action components, chosen by the index fixed at construction, and
 * pulls every dependency from the shared CameraResourceManager on each get(). Index 0 gives
 * CtaUseCase, 1 gives a Logger3 tagged "Cta", 2 gives a ViewStateStream fed by the CtaUseCase
 * provider, and 3 gives a CtaVisibilityController. Each get() constructs a new object, so whether
 * one is reused depends on the provider that wraps this factory. Any other index throws
 * AssertionError.
 */
package com.belrorix.camerakit.internal;

public final class ComponentFactory implements Provider3 {

    public final CameraResourceManager resourceManager;
    /**
     * Only the values 0 to 3 are valid; the switch below selects the branch from this value.
     */
    public final int index;

    public ComponentFactory(final CameraResourceManager resourceManager, final int index) {
        this.resourceManager = resourceManager;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            default: {
                // The AssertionError carries the bad index as its message.
                throw new AssertionError(this.index);
            }
            case 3: {
                final CameraResourceManager resourceManager = this.resourceManager;
                final Observable2 hideWhen = resourceManager.hideWhen;
                // The resource manager's component is cast to FeatureComponent, so a component of
                // another type fails with ClassCastException.
                final Observable2 cameraLifecycle = ((FeatureComponent)resourceManager.component).dependencies.cameraLifecycle;
                final QualifiedSchedulers schedulers = (QualifiedSchedulers)resourceManager.qualifiedSchedulersProvider.get();
                // Every dependency is checked against null under its constructor parameter name
                // before the controller is built.
                Intrinsics2.checkNotNullParameter(hideWhen, "hideWhen");
                Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                Intrinsics2.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                return new CtaVisibilityController(hideWhen, cameraLifecycle, schedulers);
            }
            case 2: {
                final CameraResourceManager resourceManager2 = this.resourceManager;
                final Observable2 ctaViewProvider = resourceManager2.ctaViewProvider;
                // The use case comes from its provider, so ViewStateStream gets whatever instance
                // that provider returns, whether shared or new.
                final CtaUseCase ctaUseCase = (CtaUseCase)resourceManager2.ctaUseCaseProvider.get();
                final ViewModelTransformer viewModelTransformer = (ViewModelTransformer)resourceManager2.viewModelTransformerProvider.get();
                final QualifiedSchedulers schedulers2 = (QualifiedSchedulers)resourceManager2.qualifiedSchedulersProvider.get();
                Intrinsics2.checkNotNullParameter(ctaViewProvider, "ctaViewProvider");
                Intrinsics2.checkNotNullParameter(ctaUseCase, "ctaUseCase");
                Intrinsics2.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
                Intrinsics2.checkNotNullParameter(schedulers2, "qualifiedSchedulers");
                return new ViewStateStream(ctaViewProvider, ctaUseCase, viewModelTransformer, schedulers2);
            }
            case 1: {
                final FeatureDependencies dependencies = ((FeatureComponent)this.resourceManager.component).dependencies;
                final SchedulersProvider schedulersProvider = dependencies.schedulersProvider;
                final AttributedFeature attributedFeature = dependencies.attributedFeature;
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(attributedFeature, "attributedFeature");
                // The logger carries a single "Cta" tag and empty attributes, and is paired with
                // the scheduler from the feature's schedulers provider.
                final FeatureLogger featureLogger = new FeatureLogger(attributedFeature, ArrayUtilsKt.singletonList2("Cta"), EmptyAttributes.INSTANCE);
                return new Logger3(featureLogger, schedulersProvider.scheduler);
            }
            case 0: {
                final CameraResourceManager resourceManager3 = this.resourceManager;
                final FeatureDependencies dependencies2 = ((FeatureComponent)resourceManager3.component).dependencies;
                final Observable2 lensCore = dependencies2.lensCore;
                final LensAdjustmentsRepository lensRepository = dependencies2.lensRepository;
                final AttachmentOpener attachmentOpener = dependencies2.attachmentOpener;
                // Unlike the other inputs, the availability provider is read straight from the
                // resource manager and not from the feature dependencies.
                final CtaAvailabilityProvider availabilityProvider = resourceManager3.lensCtaAvailabilityProvider;
                final QualifiedSchedulers schedulers3 = (QualifiedSchedulers)resourceManager3.qualifiedSchedulersProvider.get();
                // The analytics handler is read through the component a second time, from the same
                // dependencies object as the other inputs.
                final ResultListener analyticsEventHandler = ((FeatureComponent)resourceManager3.component).dependencies.analyticsEventHandler;
                Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
                Intrinsics2.checkNotNullParameter(lensRepository, "lensRepository");
                Intrinsics2.checkNotNullParameter(attachmentOpener, "attachmentOpener");
                Intrinsics2.checkNotNullParameter(availabilityProvider, "lensCtaAvailabilityProvider");
                Intrinsics2.checkNotNullParameter(schedulers3, "qualifiedSchedulers");
                Intrinsics2.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                return new CtaUseCase(lensCore, lensRepository, attachmentOpener, availabilityProvider, schedulers3, analyticsEventHandler);
            }
        }
    }
}
