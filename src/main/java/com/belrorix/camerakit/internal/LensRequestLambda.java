/*
 * Captures the cache, key time, disposable, callbacks, default and null values and the lens scope.
 * On each invocation it builds a fresh LensRequestTask from all of them. BinaryPrimitives.fromTask
 * turns that task into the returned value, so repeated invocations produce separate tasks over the
 * same captured state.
 */
package com.belrorix.camerakit.internal;

public final class LensRequestLambda extends LambdaBase implements ExtensionRegistryProvider {

    public final CacheStore cache;
    public final long timeMs;
    public final CacheEvent disposable;
    public final NetworkReachabilityProvider onExpire;
    public final Object defaultValue;
    public final Object nullValue;
    public final ExtensionRegistryProvider onNull;
    public final LensScope lensRequest;

    public LensRequestLambda(CacheStore cache, long timeMs, SuccessCallbackDisposable disposable, NetworkReachabilityProvider onExpire, Object defaultValue, LensScope lensRequest, Object nullValue, ExtensionRegistryProvider onNull) {
        super(1);
        this.cache = cache;
        this.timeMs = timeMs;
        this.disposable = disposable;
        this.onExpire = onExpire;
        this.defaultValue = defaultValue;
        this.nullValue = nullValue;
        this.onNull = onNull;
        this.lensRequest = lensRequest;
    }

    @Override
    public final Object invoke(Object unitValue) {
        // The cast only requires the argument to be a UnitValue; its value is never read.
        UnitValue unit = (UnitValue) unitValue;
        return BinaryPrimitives.fromTask(new LensRequestTask(this.cache, this.timeMs, this.disposable, this.onExpire, this.defaultValue, this.lensRequest, this.nullValue, this.onNull));
    }
}
