/*
 * One-argument function that subscribes to the cache under a key pairing the stored value with the
 * argument, forwarding the stored start and finish callbacks.
 */
package com.belrorix.camerakit.internal;

public final class CachedSubscribeFunction extends LambdaBase implements ExtensionRegistryProvider {
    public final boolean conditional;
    public final LazySourceFactory cache;
    public final long timeoutMs;
    public final Object value;
    public final NetworkReachabilityProvider onStarted;
    public final ExtensionRegistryProvider onFinished;

    public CachedSubscribeFunction(boolean z, LazySourceFactory cache, long j, Object value, NetworkReachabilityProvider onStarted, ExtensionRegistryProvider onFinished) {
        super(1);
        this.conditional = z;
        this.cache = cache;
        this.timeoutMs = j;
        this.value = value;
        this.onStarted = onStarted;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable3 subscribeWithCallbacks;
        // When conditional is set the timeout variant is used with timeoutMs; otherwise timeoutMs
        // is ignored. For example, value "a" invoked with 5 subscribes under Pair2("a", 5).
        if (conditional) {
            subscribeWithCallbacks = this.cache.subscribeWithTimeout(this.timeoutMs,
                    new Pair2(value, obj),
                    onStarted, onFinished);
        } else {
            subscribeWithCallbacks = this.cache.subscribeWithCallbacks(new Pair2(value, obj), onStarted, onFinished);
        }
        return subscribeWithCallbacks;
    }
}
