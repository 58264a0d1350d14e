/*
 * Resolves one of five debug-feature objects for a DebugFeatureComponent, chosen by the index
 * fixed at construction. get reads what it needs from the component's fields, from other providers
 * the component holds, or from the parent's CameraKitDependencies. It checks those values with
 * NullChecks2 and then builds the object. Cases 0 to 3 construct a new instance on every call;
 * case 4 returns whatever DebugStreams.combine yields.
 */
package com.belrorix.camerakit.internal;

public final class ComponentProvider implements Provider3 {
    public final DebugFeatureComponent component;
    public final int index;

    public ComponentProvider(DebugFeatureComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                DebugFeatureComponent component = this.component;
                Observable2 view = component.view;
                // Values are fetched from their providers before any null check, so a provider
                // that throws fails the call before the named parameter checks run.
                RenderStatsProvider debugUseCase = (RenderStatsProvider) component.debugUseCaseProvider.get();
                kn1 observableTransformer = (kn1) component.observableTransformerProvider.get();
                Clock qualifiedSchedulers = (Clock) component.qualifiedSchedulersProvider.get();
                NullChecks2.checkParameter(view, "view");
                NullChecks2.checkParameter(debugUseCase, "debugUseCase");
                NullChecks2.checkParameter(observableTransformer, "observableTransformer");
                NullChecks2.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
                return new ObservableMediaSource(view, debugUseCase, observableTransformer, qualifiedSchedulers);
            }
            case 1: {
                DebugFeatureComponent component = this.component;
                // The parent is cast to ParentComponent, so a parent of any other type makes this
                // case throw ClassCastException.
                Observable2 lensCore = ((ParentComponent) component.parent).dependencies.lensCore;
                Observable2 cameraAverageFps = component.cameraAverageFps;
                Observable2 applyDelay = component.applyDelay;
                Clock qualifiedSchedulers = (Clock) component.qualifiedSchedulersProvider.get();
                LensAdjustmentsRepository lensRepository = (LensAdjustmentsRepository) component.lensRepositoryProvider.get();
                FrameCallback lensContentInfoProvider = component.lensContentInfoProvider;
                TimeoutConverter clock = component.clock;
                NullChecks2.checkParameter(lensCore, "lensCore");
                NullChecks2.checkParameter(cameraAverageFps, "cameraAverageFps");
                NullChecks2.checkParameter(applyDelay, "applyDelay");
                NullChecks2.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
                NullChecks2.checkParameter(lensRepository, "lensRepository");
                NullChecks2.checkParameter(lensContentInfoProvider, "lensContentInfoProvider");
                NullChecks2.checkParameter(clock, "clock");
                return new RenderStatsProvider(lensCore, cameraAverageFps, applyDelay, qualifiedSchedulers, lensRepository, lensContentInfoProvider, clock, 200);
            }
            case 2: {
                CameraKitDependencies dependencies = ((ParentComponent) this.component.parent).dependencies;
                SchedulersProvider schedulersProvider = dependencies.schedulersProvider;
                AttributedFeature attributedFeature = dependencies.attributedFeature;
                NullChecks2.checkParameter(schedulersProvider, "schedulersProvider");
                NullChecks2.checkParameter(attributedFeature, "attributedFeature");
                // The FeatureLogger gets the single tag "DebugComponent", and the wrapper gets the
                // schedulers provider's context.
                FeatureLogger featureLogger = new FeatureLogger(attributedFeature, ListFactory.singletonList2("DebugComponent"), yu0.a);
                return new SchedulerWrapper(featureLogger, schedulersProvider.context);
            }
            case 3: {
                DebugFeatureComponent component = this.component;
                LensAdjustmentsRepository lensRepository = component.lensRepository;
                Observable2 debugModeObservable = component.debugModeObservable;
                NullChecks2.checkParameter(lensRepository, "lensRepository");
                NullChecks2.checkParameter(debugModeObservable, "debugModeObservable");
                return new DebugLensSource(lensRepository, debugModeObservable);
            }
            case 4: {
                DebugFeatureComponent component = this.component;
                Observable2 debugStream = component.debugStream;
                // Unlike the other cases, this one runs no null checks before combining debugState
                // with debugStream.
                return DebugStreams.combine(component.debugState, debugStream);
            }
            default:
                // Reached for any index outside 0 to 4; for example, a provider built with index 5
                // throws AssertionError(5) on its first get.
                throw new AssertionError(this.index);
        }
    }
}
