/*
 * Supplies the hint module's objects by index, building a new instance on every get call from
 * module fields and component accessors. Index 0 yields a HintEventProcessor, 1 a
 * DefaultHintController, 2 a Logger3 and 3 an ActiveLifecycleTransformer. Any other index throws
 * an AssertionError that carries the index, so a bad index fails only when get runs, not at
 * construction.
 */
package com.belrorix.camerakit.internal;

public final class DependencyProvider implements Provider3 {
    public final HintModule module;
    /**
     * Fixed at construction; only the values 0 to 3 have a case in get.
     */
    public final int index;

    public DependencyProvider(HintModule lensAdjustmentsModule, int id) {
        this.module = lensAdjustmentsModule;
        this.index = id;
    }

    @Override // com.belrorix.camerakit.internal.Provider3
    public final Object get() {
        switch (this.index) {
            case 0:
                HintModule lensAdjustmentsModule = this.module;
                Observable2 lensEvents = lensAdjustmentsModule.lensEvents;
                // The controller, clock and transformer are fetched through the module's providers
                // each time get runs, not once at construction.
                DefaultHintController hintController = (DefaultHintController) lensAdjustmentsModule.hintController.get();
                Clock clock = (Clock) lensAdjustmentsModule.schedulers.get();
                ObservableTransformer observableTransformer = (ObservableTransformer) lensAdjustmentsModule.lifecycleTransformer.get();
                return new HintEventProcessor(lensEvents, hintController, clock, observableTransformer);
            case 1:
                HintModule lensAdjustmentsModule2 = this.module;
                Observable2 lensCoreEvents = lensAdjustmentsModule2.component.lensCore();
                LensAdjustmentsRepository lensAdjustmentsRepository = lensAdjustmentsModule2.component.lensRepository();
                Clock hintClock = (Clock) lensAdjustmentsModule2.schedulers.get();
                Observable2 delay = lensAdjustmentsModule2.delayHintsBy;
                // Each check names the constructor parameter the value fills, so a failure message
                // points at lensCore, lensRepository, qualifiedSchedulers or delayHintsBy.
                Intrinsics2.checkNotNullParameter(lensCoreEvents, "lensCore");
                Intrinsics2.checkNotNullParameter(lensAdjustmentsRepository, "lensRepository");
                Intrinsics2.checkNotNullParameter(hintClock, "qualifiedSchedulers");
                Intrinsics2.checkNotNullParameter(delay, "delayHintsBy");
                return new DefaultHintController(lensCoreEvents, lensAdjustmentsRepository, hintClock, delay);
            case 2:
                HintModule lensAdjustmentsModule3 = this.module;
                ComponentFactory3 componentFactory3 = lensAdjustmentsModule3.component.componentFactory();
                AttributedFeature featureLogger = lensAdjustmentsModule3.component.featureLogger();
                // getClass is called only as a null check, throwing NullPointerException if
                // featureLogger is null.
                featureLogger.getClass();
                // Wraps the feature logger with a list built by singletonList2 from the Hint tag
                // and an empty set; this becomes Logger3's first argument and the factory's
                // context its second.
                FeatureLogger featureLoggerErase = new FeatureLogger(featureLogger, ArrayUtilsKt.singletonList2("Hint"), EmptySet.INSTANCE);
                componentFactory3.getClass();
                return new Logger3(featureLoggerErase, componentFactory3.context);
            case 3:
                HintModule lensAdjustmentsModule4 = this.module;
                Observable2 eventSource = lensAdjustmentsModule4.component.lifecycleEvents();
                return new ActiveLifecycleTransformer(eventSource);
            default:
                int i = this.index;
                throw new AssertionError(i);
        }
    }
}
