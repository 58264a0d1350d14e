/*
 * Handles a cache event by scheduling deferred work on the store. The event must be a
 * SuccessCallbackDisposable; unless it is already disposed, a LensDeferredPoster built from the
 * stored supplier, key, observer, value and mapper is scheduled on the CacheStore. The handle
 * returned by the store replaces the disposable's slot through DisposableSlots.replace.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledSubscription2 implements EventHandler {
    public final CacheStore scheduler;
    public final ValueProvider3 supplier;
    public final Object key;
    public final Object value;
    public final ti3 mapper;
    public final DefaultPerformanceMonitor observer;

    /**
     * The constructor's argument order differs from the field order: the fourth argument becomes
     * observer and the fifth becomes value.
     */
    public ScheduledSubscription2(CacheStore cacheStore, ValueProvider3 valueProvider3, Object obj, DefaultPerformanceMonitor defaultPerformanceMonitor, Object obj2, ti3 function) {
        this.scheduler = cacheStore;
        this.supplier = valueProvider3;
        this.key = obj;
        this.value = obj2;
        this.mapper = function;
        this.observer = defaultPerformanceMonitor;
    }

    @Override
    public final void handle(CacheEvent cacheEvent) {
        SuccessCallbackDisposable successCallbackDisposable = (SuccessCallbackDisposable) cacheEvent;
        // A disposed event schedules nothing, so no poster is created for a subscription that has
        // already ended.
        if (!successCallbackDisposable.isDisposed()) {
            DisposableSlots.replace(successCallbackDisposable, this.scheduler.schedule(new LensDeferredPoster(successCallbackDisposable, this.supplier, this.key, this.observer, this.value, this.mapper)));
        }
    }
}
