/*
 * Work posted against an LSCoreManagerWrapper receiver. Unless the wrapped request is disposed, it
 * invokes lock, computes face tracking for producerArg, passes the result to resultCallback and
 * completes the request with it.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PostLambda extends LambdaBase implements OneArgFunction {
    public final TrackingFaceObserver producer;
    public final Object producerArg;
    public final OneArgFunction resultCallback;
    public final ValueProvider3 lock;
    public final Object value;
    public final CacheEvent wrappedRequest;

    public PostLambda(CacheEvent request, ValueProvider3 lock, Object obj, TrackingFaceObserver trackingFaceObserver, Object obj2, OneArgFunction resultCallback) {
        super(1);
        this.wrappedRequest = request;
        this.lock = lock;
        this.value = obj;
        this.producer = trackingFaceObserver;
        this.producerArg = obj2;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) obj, "$this$post");
        if (!((SuccessCallbackDisposable) this.wrappedRequest).isDisposed()) {
            this.lock.invoke();
            Object obj2 = this.value;
            try {
                // If computeFaceTracking throws, resultCallback still gets the fallback value, but
                // succeed is skipped and the exception propagates.
                obj2 = this.producer.computeFaceTracking(this.producerArg);
            } finally {
                this.resultCallback.invoke(obj2);
            }
            ((SuccessCallbackDisposable) this.wrappedRequest).succeed(obj2);
        }
        return UnitValue.INSTANCE;
    }
}
