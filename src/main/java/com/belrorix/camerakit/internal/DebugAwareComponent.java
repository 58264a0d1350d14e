/*
 * Wires a DebugComponent to its core component and builds its debug-mode streams. inject must run
 * first: it stores the parent and a cached stream of the lenses debug-mode flag. createDebugMode
 * then turns that stream into shared updates through a DebugModeMapper. Both methods cast this to
 * DebugComponent, so only that subclass can use them.
 */
package com.belrorix.camerakit.internal;

public abstract class DebugAwareComponent implements ValueProvider2 {
    public ParentComponent parentComponent;
    public SharedObservable debugModeObservable;

    public static final StreamSource mapDebugMode(Function3 Function3, Object obj) {
        return (StreamSource) Function3.invoke(obj);
    }

    public static final LensDebugMode mapUpdate(Function3 Function3, Object obj) {
        return (LensDebugMode) Function3.invoke(obj);
    }

    public final DebugAwareComponent inject(CoreComponent coreComponent) {
        DebugComponent debugComponent = (DebugComponent) this;
        debugComponent.coreComponent = coreComponent;
        this.parentComponent = coreComponent;
        // Reads the LENSES_DEBUG_MODE flag with UnitSingleton as the fallback, and maps each value
        // to a LensDebugMode through the shared mapper.
        Observable2 flags = coreComponent.coreServices.configurationSource.withFallback(UnitSingleton.INSTANCE).observe(LensFeatureFlag.LENSES_DEBUG_MODE);
        Function3 mapper = MapperHolder.mapper;
        MappedObservable mapped = flags.map(item -> mapUpdate(mapper, item));
        // The cached stream is stored both here and on the DebugComponent, so createDebugMode
        // reuses it instead of observing the configuration again.
        debugComponent.debugModes = this.debugModeObservable = new ObserverSubscription(mapped).cache();
        return this;
    }

    public final DebugComponent createDebugMode(Observable2 resourceManager) {
        ParentComponent parentComponent = this.parentComponent;
        if (parentComponent != null) {
            CoreServices coreServices = ((CoreComponent) parentComponent).coreServices;
            Logger3 logger = coreServices.loggerFactory.create(coreServices.scope, "");
            Observable2 observable2 = this.debugModeObservable;
            if (observable2 != null) {
                DebugComponent debugComponent = (DebugComponent) this;
                Function3 debugModeMapper = new DebugModeMapper(resourceManager, debugComponent, logger);
                // Each debug mode is switched to a new source built by DebugModeMapper; repeated
                // values are filtered out and the result is shared.
                debugComponent.debugModeUpdates = observable2.switchMap(item -> mapDebugMode(debugModeMapper, item)).distinctUntilChanged().share();
                return debugComponent;
            }
            Intrinsics2.throwUninitializedPropertyAccessException("debugModeObservable");
            throw null;
        }
        // Reached when inject was never called, because parentComponent is still null; this throws
        // instead of returning.
        Intrinsics2.throwUninitializedPropertyAccessException("parentComponent");
        throw null;
    }
}
