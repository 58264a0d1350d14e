/*
 * Posted action that, unless the target is already disposed, runs a transform on the stored input
 * and completes the target with the result.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class ScheduledPostAction extends LambdaBase implements ExtensionRegistryProvider {
    public final CacheEvent manager;
    public final NetworkReachabilityProvider onStarted;
    public final Object result;
    public final Transform transform;
    public final Object input;
    public final ExtensionRegistryProvider onFinished;


    public ScheduledPostAction(CacheEvent bufferManager, NetworkReachabilityProvider onStarted, Object result, Transform action, Object input, ExtensionRegistryProvider onFinished) {
        super(1);
        this.manager = bufferManager;
        this.onStarted = onStarted;
        this.result = result;
        this.transform = action;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks2.checkNotNullParameter((LSCoreManagerWrapper) obj, "$this$post");
        // A disposed target gets nothing: neither callback runs and no value is delivered.
        if (!((SuccessCallbackDisposable) manager).isDisposed()) {
            onStarted.create();
            Object value = this.result;
            try {
                // If transform throws, onFinished still runs in the finally block with the stored
                // fallback result, and the exception then propagates, so succeed is skipped.
                value = transform.apply(input);
            } finally {
                onFinished.invoke(value);
            }

            ((SuccessCallbackDisposable) manager).succeed(value);
        }
        return UnitValue.INSTANCE;
    }
}
