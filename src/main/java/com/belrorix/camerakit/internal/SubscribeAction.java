/*
 * Handles subscription to a task posted to the lens manager. It schedules that task on the cache
 * store, attaches the resulting handle to the emitter, and then schedules a timeout on the same
 * store.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeAction implements IntentFilterConfigurer {
    public final CacheStore session;
    public final long timeoutMillis;
    public final CacheEvent event;
    public final ValueProvider3 onStart;
    public final Object payload;
    public final Object payload2;
    public final Function3 onFinished;
    public final DefaultPerformanceMonitor sink;

    public SubscribeAction(CacheStore session, long timeoutMillis, CacheEvent event, ValueProvider3 onStart, Object payload, DefaultPerformanceMonitor sink, Object payload2, Function3 onFinished) {
        this.session = session;
        this.timeoutMillis = timeoutMillis;
        this.event = event;
        this.onStart = onStart;
        this.payload = payload;
        this.payload2 = payload2;
        this.onFinished = onFinished;
        this.sink = sink;
    }

    @Override
    public final void configure(Emitter emitter) {
        CacheStore session = this.session;
        // The task is built fresh on each configure call from the captured fields.
        PostToLensManagerFunction task = new PostToLensManagerFunction(this.event, this.onStart, this.payload, this.sink, this.payload2, this.onFinished);
        session.getClass();
        ValueHolder3 disposable = session.schedule(task);
        // The scheduled task's handle is tied to the emitter, so disposing the emitter's
        // subscription reaches the task.
        DisposableHelper.set((SubscriberSink) emitter, disposable);
        // The timeout is scheduled only after the task, using the configured milliseconds.
        CacheStore.scheduleTimeout(this.session, this.timeoutMillis);
    }
}
