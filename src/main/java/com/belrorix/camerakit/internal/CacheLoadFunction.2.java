/*
 * One-argument function that captures eight values at construction and, on each call, builds a new
 * CacheEventOperator from them and wraps it with AudioStream.wrap. The captured values reach the
 * operator in the same order the constructor receives them.
 */
package com.belrorix.camerakit.internal;

public final class CacheLoadFunction extends LambdaBase implements ExtensionRegistryProvider {
    public final CacheStore $this_apply;
    public final long $writerVerifier;
    public final CacheEvent $writerProvider;
    public final NetworkReachabilityProvider $schedulerSourceProvider;
    public final Object $writerState;
    public final Object $writerCallState;
    public final ExtensionRegistryProvider $writer;
    public final EffectPauseController $writerTransformer;

    public CacheLoadFunction(CacheStore cacheStore, long j, DefaultCacheEvent cacheEvent, NetworkReachabilityProvider networkReachabilityProvider, Object obj, EffectPauseController effectPauseController, Object obj2, ExtensionRegistryProvider extensionRegistryProvider) {
        super(1);
        this.$this_apply = cacheStore;
        this.$writerVerifier = j;
        this.$writerProvider = cacheEvent;
        this.$schedulerSourceProvider = networkReachabilityProvider;
        this.$writerState = obj;
        this.$writerCallState = obj2;
        this.$writer = extensionRegistryProvider;
        this.$writerTransformer = effectPauseController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast only checks the argument's type, since input is never read; a
        // non-CacheLoadInput argument throws ClassCastException.
        CacheLoadInput input = (CacheLoadInput) obj;
        // A new operator is made on every call, so calls share only the captured values, not any
        // operator state.
        return AudioStream.wrap(new CacheEventOperator(this.$this_apply, this.$writerVerifier, this.$writerProvider, this.$schedulerSourceProvider, this.$writerState, this.$writerTransformer, this.$writerCallState, this.$writer));
    }
}
