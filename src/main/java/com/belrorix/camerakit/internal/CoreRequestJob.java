/*
 * Holds everything needed to submit one request to a CacheStore. When configure runs, it wraps the
 * captured scheduler, request, payload, config, extra and callback in a CoreRequest, submits it to
 * the core, binds the returned handle to the target, and then schedules the core with the stored
 * delay.
 */
package com.belrorix.camerakit.internal;

public final class CoreRequestJob implements IntentFilterConfigurer {

    public final CacheStore core;
    public final long delayMs;
    public final CacheEvent scheduler;
    public final ValueProvider3 request;
    public final Object payload;
    public final Object extra;
    public final ExtensionRegistryProvider callback;
    public final RequestConfig config;

    public CoreRequestJob(CacheStore core, long delayMs, CacheEvent scheduler, ValueProvider3 request, Object payload, RequestConfig config, Object extra, ExtensionRegistryProvider callback) {
       this.core = core;
       this.delayMs = delayMs;
       this.scheduler = scheduler;
       this.request = request;
       this.payload = payload;
       this.extra = extra;
       this.callback = callback;
       this.config = config;
    }

    @Override
    public final void configure(MarkerInterface4 target) {
        CacheStore core = this.core;
        // The constructor takes config after payload and before extra, which matches the order
        // CoreRequest expects.
        CoreRequest coreRequest = new CoreRequest(this.scheduler, this.request, this.payload, this.config, this.extra, this.callback);
        ValueHolder3 handle = core.submit(coreRequest);
        // The handle is bound to the target before the core is scheduled, so it is already in
        // place when scheduling runs.
        DisposableHelper.replace((SubscriberSink) target, handle);
        CacheStore.schedule(this.core, this.delayMs);
    }
}
