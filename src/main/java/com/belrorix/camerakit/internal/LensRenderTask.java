/*
 * Submits a RenderCallback, built from the captured values, to the CacheStore. It puts the
 * returned handle into the emitter and then schedules the store's timeout.
 */
package com.belrorix.camerakit.internal;

public final class LensRenderTask implements IntentFilterConfigurer {
    public final long timeout;
    public final ResultApplicator applicator;
    public final ValueProvider3 provider;
    public final CacheStore store;
    public final CacheEvent event;
    public final Object key;
    public final Object extra;
    public final UnaryFunction mapper;

    public LensRenderTask(
            final CacheStore store,
            final long timeout,
            final CacheEvent event,
            final ValueProvider3 provider,
            final Object key,
            final ResultApplicator applicator,
            final Object extra,
            final UnaryFunction mapper
    ) {
        this.store = store;
        this.timeout = timeout;
        this.event = event;
        this.provider = provider;
        this.key = key;
        this.extra = extra;
        this.mapper = mapper;
        this.applicator = applicator;
    }

    @Override
    public final void configure(final TaskEmitter emitter) {
        final CacheStore store = this.store;
        final RenderCallback callback = new RenderCallback(this.event, this.provider, this.key, this.applicator, this.extra, this.mapper);
        // getClass() throws NullPointerException when store is null, before anything is submitted.
        store.getClass();
        final TaskHandle handle = store.submit(callback);
        // The handle replaces whatever disposable the emitter held, so the emitter now refers to
        // this submission.
        DisposableSlots.replace((SubscriberSink)emitter, handle);
        // The timeout is scheduled only after the callback has been submitted, with the captured
        // timeout value passed through unchanged.
        CacheStore.scheduleTimeout(this.store, this.timeout);
    }
}
