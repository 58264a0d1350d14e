/*
 * Lambda run on an LSCoreManagerWrapper. Unless the cache event's callback is already disposed, it
 * prepares the provider, computes the tracker's result for the key, passes it to the consumer and
 * then reports it to the callback. A disposed callback makes it do nothing, and it always returns
 * Unit.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PostDeferredResult extends LambdaBase implements ExtensionRegistryProvider {
    public final CacheEvent cacheEvent;
    public final NetworkReachabilityProvider provider;
    public final Object defaultValue;
    public final RecordedDataTracker tracker;
    public final Object key;
    public final ExtensionRegistryProvider consumer;

    public PostDeferredResult(CacheEvent cacheEvent, NetworkReachabilityProvider provider, Object defaultValue, RecordedDataTracker tracker, Object key, ExtensionRegistryProvider consumer) {
        super(1);
        this.cacheEvent = cacheEvent;
        this.provider = provider;
        this.defaultValue = defaultValue;
        this.tracker = tracker;
        this.key = key;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object o) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) o;
        NullChecks2.checkNotNullParameter(wrapper, "$this$post");
        // cacheEvent must be a SuccessCallbackDisposable, or the cast throws ClassCastException.
        SuccessCallbackDisposable callback = (SuccessCallbackDisposable) cacheEvent;
        if (!callback.isDisposed()) {
            provider.prepare();
            // Falls back to the default value when the computation throws
            Object result = this.defaultValue;
            try {
                result = tracker.apply(key);
            } finally {
                // The finally block means the consumer receives defaultValue even when apply
                // throws. That exception still propagates, so onSuccess is skipped.
                consumer.invoke(result);
            }
            callback.onSuccess(result);
        }
        return Unit.INSTANCE;
    }
}
