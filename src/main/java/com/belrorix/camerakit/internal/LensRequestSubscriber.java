/*
 * Configures an emitter by submitting a CacheRequest to a cache store and then scheduling the
 * store's next run. The request bundles the source event, handler, both stored values, scheduler
 * and factory. The returned handle is stored in the emitter through DisposableHelper.set, and
 * CacheStore.scheduleNext then receives the stored delay. Each configure call submits one request
 * and schedules once.
 */
package com.belrorix.camerakit.internal;

public final class LensRequestSubscriber implements IntentFilterConfigurer {

    public final CacheStore presenter;
    public final long delay;
    public final CacheEvent source;
    public final NetworkReachabilityProvider handler;
    public final Object first;
    public final Object second;
    public final Function3 factory;
    public final SchedulerSource scheduler;

    public LensRequestSubscriber(
            CacheStore cacheStore,
            long repeatInterval,
            CacheEvent event,
            NetworkReachabilityProvider implementation,
            Object arg4,
            SchedulerSource schedulerSource,
            Object arg6, Function3 function3
    ) {

        this.presenter = cacheStore;
        this.delay = repeatInterval;
        this.source = event;
        this.handler = implementation;
        this.first = arg4;
        this.second = arg6;
        this.factory = function3;
        this.scheduler = schedulerSource;
    }

    @Override
    public final void configure(Emitter emitter) {
        CacheStore presenter = this.presenter;
        CacheRequest request =
                new CacheRequest(source, handler, first, scheduler, second, factory);
        ValueHolder3 disposable = presenter.submit(request);
        // The emitter must be a SubscriberSink, or the cast throws.
        DisposableHelper.set((SubscriberSink) emitter, disposable);
        // Scheduling runs after the submit, so the repeat is set up only once the current request
        // is queued.
        CacheStore.scheduleNext(this.presenter, this.delay);
    }
}
