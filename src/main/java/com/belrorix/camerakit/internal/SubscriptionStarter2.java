/*
 * Configures an observer in two steps. It subscribes a LensInitializer, built from the stored
 * factory, tick source, key, dispatcher, extra value and mapper, to the cache store, and then it
 * schedules the store's timeout.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionStarter2 implements IntentFilterConfigurer {
    public final Dispatcher config;
    public final CacheStore session;
    public final ValueProvider3 tickSource;
    /**
     * Passed to CacheStore.scheduleTimeout every time configure runs.
     */
    public final long timeoutMillis;
    public final CacheEvent requestFactory;
    public final Object key;
    public final Object extra;
    public final Function3 mapper;

    public SubscriptionStarter2(CacheStore cacheStore, long timeoutMillis, CacheEvent requestFactory, ValueProvider3 valueProvider3, Object key, Dispatcher dispatcher, Object extra, Function3 function3) {
        this.session = cacheStore;
        this.timeoutMillis = timeoutMillis;
        this.requestFactory = requestFactory;
        this.tickSource = valueProvider3;
        this.key = key;
        this.extra = extra;
        this.mapper = function3;
        this.config = dispatcher;
    }

    @Override
    public final void configure(MarkerInterface4 observer) {
        CacheStore cacheStore = session;
        LensInitializer lensInitializer =
                new LensInitializer(requestFactory, tickSource, key, config, extra, mapper);

        // The observer must be a SubscriberSink, and the subscription's disposable is attached to
        // it before the timeout is scheduled.
        DisposableHelper.set((SubscriberSink) observer, cacheStore.subscribe(lensInitializer));

        CacheStore.scheduleTimeout(session, timeoutMillis);
    }
}
