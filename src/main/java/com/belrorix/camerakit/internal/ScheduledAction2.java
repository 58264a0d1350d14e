/*
 * Configures an emitter by scheduling a request, built from the stored action, argument, bindings,
 * executor, handler and callback, on the cache store. The resulting task is bound to the emitter,
 * and then the store is asked to run its delayed work after delayMillis.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledAction2 implements IntentFilterConfigurer {
    public final CacheEvent action;
    public final ValueProvider3 argument;
    public final Object bindings;
    public final long delayMillis;
    public final LensPauseController executor;
    public final Object handler;
    public final CacheStore listener;
    public final Function3 callback;

    public ScheduledAction2(CacheStore cacheStore, long delayMillis, CacheEvent cacheEvent, ValueProvider3 argument, Object bindings, LensPauseController lensPauseController, Object handler, Function3 callback) {
        this.listener = cacheStore;
        this.delayMillis = delayMillis;
        this.action = cacheEvent;
        this.argument = argument;
        this.bindings = bindings;
        this.handler = handler;
        this.callback = callback;
        this.executor = lensPauseController;
    }

    @Override
    public final void configure(Emitter emitter) {
        CacheStore cacheStore = this.listener;
        ScheduledRequest request = new ScheduledRequest(this.action, this.argument, this.bindings, this.executor, this.handler, this.callback);
        ScheduledTask task = cacheStore.schedule(request);
        // Ties the scheduled task to the emitter, so disposing the emitter reaches the task.
        DisposableHelper.set((DisposableEmitter) emitter, task);
        // Runs after the task is bound, so the task is attached before the delayed run is
        // requested.
        CacheStore.scheduleDelayed(this.listener, this.delayMillis);
    }
}
