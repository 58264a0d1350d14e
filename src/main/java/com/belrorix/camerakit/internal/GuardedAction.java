/*
 * One-argument function that produces a value for a pending CacheEvent. When the event is not
 * disposed, it reads the frame timestamp provider and computes a result from the factory. It
 * always reports that result to onResult and then completes the event with it. A disposed event
 * makes the call do nothing, and every call returns ke2.a.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class GuardedAction extends ArityFunction implements ti3 {

    public final ResultSink provider;
    public final ValueProvider3 frameTimeStampProvider;
    public final Object cachedValue;
    public final DefaultFilterApplicator2 factory;
    public final Object arg;
    public final ti3 onResult;

    public GuardedAction(CacheEvent provider, ValueProvider3 frameTimeStampProvider,
                  Object cachedValue, DefaultFilterApplicator2 factory,
                  Object arg, ti3 onResult) {
        super(1);
        this.provider = provider;
        this.frameTimeStampProvider = frameTimeStampProvider;
        this.cachedValue = cachedValue;
        this.factory = factory;
        this.arg = arg;
        this.onResult = onResult;
    }

    @Override
    public Object a(Object manager) {
        Intrinsics2.checkParameterNotNull((LSCoreManagerWrapper) manager, "");
        // A disposed event skips all work, including the factory call.
        if (!((CacheEvent) this.provider).isDisposed()) {
            // The timestamp value is requested but not kept.
            this.frameTimeStampProvider.get();
            // cachedValue is the fallback: if invoke throws, onResult receives this value and the
            // exception propagates, so succeed is never reached.
            Object result = this.cachedValue;

            try {
                result = this.factory.invoke(this.arg);
            } finally {
                // Runs on both success and failure, before succeed, so onResult always sees the
                // value the event would get.
                this.onResult.a(result);
            }

            ((CacheEvent) this.provider).succeed(result);
        }
        return ke2.a;
    }

}
