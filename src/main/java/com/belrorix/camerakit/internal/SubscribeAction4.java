/*
 * Event handler that, for each cache event not yet disposed, schedules a SubscribeTask on the
 * cache store with the captured provider, key, tracker, value and processor. The returned handle
 * is then attached to the event's disposable.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeAction4 implements EventHandler {
    public final CacheStore store;
    public final ValueProvider3 enabledProvider;
    public final Object key;
    public final PlatformTrackingTracker tracker;
    public final Object value;
    public final Function3 processor;


    public SubscribeAction4(
            CacheStore store,
            ValueProvider3 enabledProvider,
            Object key,
            PlatformTrackingTracker tracker, Object value, Function3 processor) {
        this.store = store;
        this.enabledProvider = enabledProvider;
        this.key = key;
        this.value = value;
        this.processor = processor;
        this.tracker = tracker;
    }


    @Override
    public final void handle(CacheEvent event) {
        // The event must be a SuccessCallbackDisposable, or the cast fails.
        SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) event;
        // An event that is already disposed schedules nothing, so cancellation before handling
        // prevents the task.
        if (disposable.isDisposed()) {
            return;
        }
        CacheStore store = SubscribeAction4.this.store;
        final ValueProvider3 enabledProvider = SubscribeAction4.this.enabledProvider;
        final Object key = SubscribeAction4.this.key;
        final PlatformTrackingTracker tracker = SubscribeAction4.this.tracker;
        final Object value = SubscribeAction4.this.value;
        final Function3 processor = SubscribeAction4.this.processor;
        // The handle returned by store.schedule goes to DisposableRefs.replace together with the
        // same disposable that the task receives.
        DisposableRefs.replace(disposable, store.schedule(new SubscribeTask(disposable, enabledProvider, key, tracker, value, processor)));
    }
}
