/*
 * Function object that ignores its argument and, on each call, wraps a new SubscriptionStarter2 in
 * a Completable. The starter is built from the eight values captured by the constructor. Every
 * invoke call therefore produces a fresh starter that shares the same cache store, dispatcher,
 * configs, payload and transform.
 */
package com.belrorix.camerakit.internal;

public final class CreateSourceFunction extends LambdaBase implements ExtensionRegistryProvider {
    public final CacheStore cacheStore;
    public final long delayMs;
    public final SuccessCallbackDisposable requestConfig;
    public final NetworkReachabilityProvider responseConfig;
    public final Object state;
    public final Object payload;
    public final ExtensionRegistryProvider transform;
    public final Dispatcher dispatcher;

    public CreateSourceFunction(final CacheStore cacheStore, final long delayMs, final RequestConfigHolder requestConfig, final NetworkReachabilityProvider responseConfig, final Object state, final Dispatcher dispatcher, final Object payload, final ExtensionRegistryProvider transform) {
        super(1);
        this.cacheStore = cacheStore;
        this.delayMs = delayMs;
        this.requestConfig = requestConfig;
        this.responseConfig = responseConfig;
        this.state = state;
        this.payload = payload;
        this.transform = transform;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(final Object p1) {
        // p1 is never read, so the result depends only on the fields; calling this twice gives two
        // separate starters over the same captured objects.
        return Completable.wrap(new SubscriptionStarter2(cacheStore, delayMs, requestConfig, responseConfig, state, dispatcher, payload, transform));
    }
}
