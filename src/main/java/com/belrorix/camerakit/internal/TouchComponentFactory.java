/*
 * Supplier whose id picks which touch object get builds from the shared dependencies: 0 gives a
 * ViewModelStream, 1 an OutputsController and 2 a SchedulerWrapper with a metrics config. Each get
 * calls new, so every call returns a new object, built from whatever the dependency providers
 * return at that time.
 */
package com.belrorix.camerakit.internal;

public final class TouchComponentFactory implements Supplier {
    public final TouchDependencies dependencies;
    /**
     * Fixed at construction; only 0, 1 and 2 are accepted by get.
     */
    public final int id;

    public TouchComponentFactory(TouchDependencies dependencies, int id) {
        this.dependencies = dependencies;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                Observable2 view = this.dependencies.view;
                // Providers are queried on each call, so any caching is left to them.
                OutputsController touchUseCase = (OutputsController) this.dependencies.touchUseCaseProvider.get();
                Observable2 windowRect = this.dependencies.windowRect;
                Clock qualifiedSchedulers = (Clock) this.dependencies.qualifiedSchedulersProvider.get();
                // All four values are fetched before these checks, so a null fails with its
                // parameter name before anything is constructed.
                Intrinsics2.checkNotNullParameter(view, "viewViewProvider");
                Intrinsics2.checkNotNullParameter(touchUseCase, "touchUseCase");
                Intrinsics2.checkNotNullParameter(windowRect, "windowRect");
                Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                // windowRect is wrapped by ObservableTransformers.fromValue; the other three
                // arguments are passed unchanged.
                return new ViewModelStream(view, touchUseCase, ObservableTransformers.fromValue(windowRect), qualifiedSchedulers);
            }
            case 1: {
                // lensHolder must be a LensHolder, or this cast fails; the lens observable comes
                // from its context.
                Observable2 lensCore = ((LensHolder) this.dependencies.lensHolder).context.lensObservable;
                Observable2 ignoreTouchesWhen = this.dependencies.ignoreTouchesWhen;
                Observable2 forceTouchesWhen = this.dependencies.forceTouchesWhen;
                Observable2 consumeTouchesWhen = this.dependencies.consumeTouchesWhen;
                // The three touch-control streams are passed in the same order as the constructor
                // parameters, after the null checks.
                Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
                Intrinsics2.checkNotNullParameter(ignoreTouchesWhen, "ignoreTouchesWhen");
                Intrinsics2.checkNotNullParameter(forceTouchesWhen, "forceTouchesWhen");
                Intrinsics2.checkNotNullParameter(consumeTouchesWhen, "consumeTouchesWhen");
                return new OutputsController(lensCore, ignoreTouchesWhen, forceTouchesWhen, consumeTouchesWhen);
            }
            case 2: {
                // Case 2 reads both inputs from the same lens context.
                LensContext context = ((LensHolder) this.dependencies.lensHolder).context;
                SchedulersProvider schedulersProvider = context.schedulersProvider;
                AttributedFeature attributedFeature = context.attributedFeature;
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(attributedFeature, "attributedFeature");
                // The metrics config is tagged with the single name TouchComponent, with an empty
                // second list.
                OperationalMetricsConfig config = new OperationalMetricsConfig(attributedFeature, ListFactory.singletonList2("TouchComponent"), EmptyList.INSTANCE);
                // Wraps the schedulers provider's context rather than the provider itself.
                return new SchedulerWrapper(config, schedulersProvider.context);
            }
            default:
                // Any other id fails with an AssertionError carrying the id.
                throw new AssertionError(this.id);
        }
    }
}
