/*
 * Subscription setup that, on configure, wraps the lens source, request, key, scheduler, options
 * and post action into a ScheduledLensRequest and submits it to the cache. The returned handle is
 * attached to the emitter. It then flushes the cache with the stored delay, the same call
 * FlushTask makes.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeTask implements IntentFilterConfigurer {
    public final CacheStore cache;
    public final long delayMillis;
    public final CacheEvent lensSource;
    public final NetworkReachabilityProvider lensRequest;
    public final Object lensKey;
    public final Object lensOptions;
    public final ExtensionRegistryProvider postAction;
    public final SubscriptionRegistry2 scheduler;

    public SubscribeTask(CacheStore cache, long delayMillis, CacheEvent lensSource, NetworkReachabilityProvider lensRequest, Object lensKey, SubscriptionRegistry2 scheduler, Object lensOptions, ExtensionRegistryProvider postAction) {
        this.cache = cache;
        this.delayMillis = delayMillis;
        this.lensSource = lensSource;
        this.lensRequest = lensRequest;
        this.lensKey = lensKey;
        this.lensOptions = lensOptions;
        this.postAction = postAction;
        this.scheduler = scheduler;
    }

    @Override
    public final void configure(Emitter emitter) {
        CacheStore cache = this.cache;
        ScheduledLensRequest request = new ScheduledLensRequest(lensSource, lensRequest, lensKey, scheduler, lensOptions, postAction);
        // getClass throws NullPointerException if cache is null.
        cache.getClass();
        ValueHolder3 handle = cache.submit(request);
        // The emitter must be a SubscriberSink; the handle is attached before the flush runs.
        DisposableRefs.set((SubscriberSink) emitter, handle);
        CacheStore.flush(SubscribeTask.this.cache, SubscribeTask.this.delayMillis);
    }
}
