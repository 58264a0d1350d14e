/*
 * Configures a subscriber in a fixed order. It schedules a TimedSubscribeTask on the cache store,
 * attaches the returned handle to the subscriber, and only then schedules a timeout on the same
 * store.
 */
package com.belrorix.camerakit.internal;

public final class TimedRequestAction implements IntentFilterConfigurer {
    public final CacheStore store;
    public final long timeoutNanos;
    public final CacheEvent event;
    public final Object value;
    public final Object key;
    public final TrackingSource source;
    public final ValueProvider3 enabledProvider;
    public final Function3 processor;

    public TimedRequestAction(CacheStore store, long timeoutNanos, CacheEvent event, ValueProvider3 enabledProvider, Object key, TrackingSource source, Object value, Function3 processor) {
        this.store = store;
        this.timeoutNanos = timeoutNanos;
        this.event = event;
        this.enabledProvider = enabledProvider;
        this.key = key;
        this.value = value;
        this.processor = processor;
        this.source = source;
    }

    @Override
    public final void configure(Emitter subscriber) {
        CacheStore store2 = store;
        ValueProvider3 enabledProvider3 = enabledProvider;
        Object key2 = key;
        Object value = this.value;
        Function3 processor2 = processor;
        // The task receives the stored event, provider, key, source, value and processor; the
        // store is used only to schedule it.
        TimedSubscribeTask task = new TimedSubscribeTask(event, enabledProvider3, key2, source, value, processor2);
        ValueHolder3 valueHolder3 = store2.schedule(task);
        // The subscriber must be a SubscriberSink, or the cast fails; the handle is attached
        // before the timeout is scheduled.
        DisposableRefs.replace((SubscriberSink) subscriber, valueHolder3);
        // The timeout uses this action's store and timeoutNanos unchanged.
        CacheStore.scheduleTimeout(store, timeoutNanos);
    }
}
