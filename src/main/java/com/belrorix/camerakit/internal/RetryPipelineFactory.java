/*
 * One-argument function that, on each call, builds a fresh CacheRetrySource from eight captured
 * values and passes it to AudioStream.create. The captured values are the cache store, key, event,
 * reachability supplier, payload, fallback, options and a follow-on function.
 */
package com.belrorix.camerakit.internal;

public final class RetryPipelineFactory extends LambdaBase implements ExtensionRegistryProvider {

    public final CacheStore cacheStore;
    public final long key;
    public final CacheEvent event;
    public final NetworkReachabilityProvider reachabilityProvider;
    public final Object payload;
    public final Object options;
    public final ExtensionRegistryProvider pipeline;
    public final FallbackHandler fallback;

    public RetryPipelineFactory(
            CacheStore cacheStore,
            long j,
            SuccessCallbackDisposable cacheEvent,
            NetworkReachabilityProvider networkReachabilityProvider,
            Object payload,
            FallbackHandler cacheNextLine,
            Object options,
            ExtensionRegistryProvider extensionRegistryProvider) {

        super(1);
        this.cacheStore = cacheStore;
        this.key = j;
        // The event arrives as a SuccessCallbackDisposable and is stored as a CacheEvent, so that
        // type must extend CacheEvent. The fallback comes before options in the parameter list but
        // after them in the fields.
        this.event = cacheEvent;
        this.reachabilityProvider = networkReachabilityProvider;
        this.payload = payload;
        this.fallback = cacheNextLine;
        this.options = options;
        this.pipeline = extensionRegistryProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // The input must be a Unit or null, or this cast throws; nothing is read from it.
        Unit unit = (Unit) obj;
        return AudioStream.create(new CacheRetrySource(
                cacheStore, 
                key,
                event, 
                reachabilityProvider,
                payload,
                fallback,
                options,
                pipeline));
    }
}
