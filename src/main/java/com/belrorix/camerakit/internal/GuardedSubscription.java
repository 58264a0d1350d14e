/*
 * On each cache event, unless the callback is already disposed, it schedules a GuardedTask on the
 * scheduler that carries the stored factory, key, observer, argument and mapper. The handle the
 * scheduler returns becomes the callback's current resource through DisposableHelper.replace.
 */
package com.belrorix.camerakit.internal;

public final class GuardedSubscription implements EventHandler {
    public final ValueProvider3 factory;
    public final Object key;
    public final TrackingFaceSubscriber observer;
    public final Function3 mapper;
    public final CacheStore scheduler;
    public final Object arg;

    public GuardedSubscription(CacheStore scheduler, ValueProvider3 factory, Object key, TrackingFaceSubscriber observer, Object arg, Function3 mapper) {
        this.scheduler = scheduler;
        this.factory = factory;
        this.key = key;
        this.arg = arg;
        this.mapper = mapper;
        this.observer = observer;
    }

    @Override
    public final void handle(CacheEvent cacheEvent) {
        SuccessCallbackDisposable callback = (SuccessCallbackDisposable) cacheEvent;
        // A disposed callback gets nothing scheduled, so no task is queued for a subscriber that
        // is already gone.
        if (!callback.isDisposed()) {
            DisposableHelper.replace(callback, this.scheduler.schedule(new GuardedTask(callback, this.factory, this.key, this.observer, this.arg, this.mapper)));
        }
    }
}
