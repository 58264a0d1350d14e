/*
 * On subscribe, schedules a ConditionalTransform on the cache store, stores the returned handle in
 * the emitter, then calls afterSchedule with the configured delay. All inputs are fixed at
 * construction and reused for every subscription.
 */
package com.belrorix.camerakit.internal;

public final class DeferredSubscription implements IntentFilterConfigurer {

    public final CacheStore store;

    public final long delay;

    public final CacheEvent event;

    public final ValueProvider3 valueProvider;

    public final Object first;

    public final Object second;

    public final Function3 mapper;

    public final Cache cache;

    public DeferredSubscription(CacheStore store, long delay, CacheEvent event, ValueProvider3 valueProvider, Object first, Cache cache, Object second, Function3 mapper) {
        this.store = store;
        this.delay = delay;
        this.event = event;
        this.valueProvider = valueProvider;
        this.first = first;
        this.second = second;
        this.mapper = mapper;
        this.cache = cache;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        CacheStore store = this.store;
        ConditionalTransform transform = new ConditionalTransform(this.event, this.valueProvider, this.first, this.cache, this.second, this.mapper);
        // Throws NullPointerException when the store is null, before anything is scheduled.
        store.getClass();
        ValueHolder3 disposable = store.schedule(transform);
        // The emitter must be a SubscriberSink, otherwise this cast throws ClassCastException.
        DisposableHelper.replace((SubscriberSink) emitter, disposable);
        // Called only after the handle has been stored in the emitter.
        CacheStore.afterSchedule(this.store, this.delay);
    }
}
