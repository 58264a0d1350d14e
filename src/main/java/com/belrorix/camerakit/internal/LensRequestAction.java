/*
 * Configures an emitter by enqueuing a GuardedEmitAction on the cache store, storing the returned
 * disposable in the emitter, and scheduling an eviction after the timeout. The constructor only
 * captures values that are passed to the emit action or used for the timeout.
 */
package com.belrorix.camerakit.internal;

public final class LensRequestAction implements IntentFilterConfigurer {
    public final CacheStore cacheStore;
    public final long timeoutMillis;
    public final CacheEvent cacheEvent;
    public final ValueProvider3 valueProvider;
    public final Object key;
    public final SessionProcessor sessionProcessor;
    public final Object defaultValue;
    public final Function3 mapper;

    public LensRequestAction(
        CacheStore cacheStore,
        long timeoutMillis,
        CacheEvent cacheEvent,
        ValueProvider3 valueProvider,
        Object key,
        SessionProcessor sessionProcessor,
        Object defaultValue,
        Function3 mapper
    ) {
        this.cacheStore = cacheStore;
        this.timeoutMillis = timeoutMillis;
        this.cacheEvent = cacheEvent;
        this.valueProvider = valueProvider;
        this.key = key;
        this.defaultValue = defaultValue;
        this.mapper = mapper;
        this.sessionProcessor = sessionProcessor;
    }

    @Override
    public void configure(Emitter emitter) {
        CacheStore cacheStore = this.cacheStore;
        GuardedEmitAction emitAction = new GuardedEmitAction(
            cacheEvent,
            valueProvider,
            key,
            sessionProcessor,
            defaultValue,
            mapper
        );
        Disposable disposable = cacheStore.enqueue(emitAction);
        // The emitter must be a DisposableSlot for this cast. The enqueue handle is placed in it
        // through DisposableHelper.set.
        DisposableHelper.set((DisposableSlot) emitter, disposable);
        // Eviction is scheduled only after the action is enqueued, using the constructor's
        // timeoutMillis.
        CacheStore.scheduleEviction(this.cacheStore, this.timeoutMillis);
    }
}
