/*
 * Posted against an LSCoreManagerWrapper, it works only while the disposable is not disposed. In
 * that case it applies a LensTransform to a captured argument and reports the result to onResult.
 * It then completes the disposable with that result.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PostLensAction extends LambdaBase implements ExtensionRegistryProvider {

    public final CacheEvent disposable;
    public final NetworkReachabilityProvider onNull;
    public final Object defaultValue;
    public final LensTransform transform;
    public final Object argument;
    public final ExtensionRegistryProvider onResult;

    public PostLensAction(SuccessCallbackDisposable disposable, NetworkReachabilityProvider onNull, Object defaultValue, LensTransform transform, Object argument, ExtensionRegistryProvider onResult) {
        super(1);
        this.disposable = disposable;
        this.onNull = onNull;
        this.defaultValue = defaultValue;
        this.transform = transform;
        this.argument = argument;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object lsCoreManagerWrapper) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) lsCoreManagerWrapper;
        NullChecks2.checkNotNullParameter(lSCoreManagerWrapper, "$this$post");
        if (!((SuccessCallbackDisposable) this.disposable).isDisposed()) {
            // onNull is called for its side effect before the transform; its return value is
            // discarded.
            this.onNull.get();
            // result starts as defaultValue, so if apply throws, onResult in the finally block
            // still receives the default. The exception then propagates and succeed is skipped.
            Object result = this.defaultValue;
            try {
                result = this.transform.apply(this.argument);
            } finally {
                this.onResult.invoke(result);
            }
            ((SuccessCallbackDisposable) this.disposable).succeed(result);
        }
        // A disposed disposable skips every callback; UnitValue is returned either way.
        return UnitValue.INSTANCE;
    }
}
