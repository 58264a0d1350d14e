/*
 * When configured with an emitter, builds a CacheRequest from the stored event, factory, scope,
 * observer, subscriber and value provider, and submits it to the cache store. It then stores the
 * returned handle in the emitter through DisposableRefs and finally records the stored time on the
 * cache through CacheStore.markUpdated.
 */
package com.belrorix.camerakit.internal;

public final class CachedRequestSource implements IntentFilterConfigurer {
    public final CacheStore cache;
    public final CacheEvent event;
    public final ValueProvider3 factory;
    public final CacheObserver observer;
    public final Object scope;
    public final Object subscriber;
    public final long time;
    public final UnaryFunction valueProvider;

    public CachedRequestSource(CacheStore cacheStore, long time, CacheEvent cacheEvent, ValueProvider3 factory, Object scope, CacheObserver cacheObserver, Object subscriber, UnaryFunction valueProvider) {
        this.cache = cacheStore;
        this.time = time;
        this.event = cacheEvent;
        this.factory = factory;
        this.scope = scope;
        this.subscriber = subscriber;
        this.valueProvider = valueProvider;
        this.observer = cacheObserver;
    }

    @Override
    public final void configure(MarkerInterface4 intentFilterCriteriaEmitter) {
        CacheStore store = this.cache;
        CacheRequest cacheRequest = new CacheRequest(this.event, this.factory, this.scope, this.observer, this.subscriber, this.valueProvider);
        ValueHolder3 callbackDisposable = store.submit(cacheRequest);
        // The emitter must be a SubscriberSink; any other MarkerInterface4 fails this cast.
        DisposableRefs.set((SubscriberSink) intentFilterCriteriaEmitter, callbackDisposable);
        // markUpdated runs only after submit and set return, so if either of them throws, the time
        // is not recorded.
        CacheStore.markUpdated(this.cache, this.time);
    }
}
