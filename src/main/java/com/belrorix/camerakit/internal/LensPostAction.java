/*
 * Callback run with an LSCoreManagerWrapper receiver. If processorRef is not disposed, it takes
 * the lock, computes face tracking from the input, passes the result to the consumer and then
 * reports it through succeed. It returns Unit.INSTANCE in every case, and does nothing else when
 * the reference is already disposed.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensPostAction extends LambdaBase implements Function3 {

    public final CacheEvent processorRef;
    public final ValueProvider3 lock;
    public final Object initialValue;
    public final TrackingFaceSubscriber converter;
    public final Object input;
    public final Function3 consumer;

    public LensPostAction(
            CacheEvent processorRef,
            ValueProvider3 lock,
            Object initialValue,
            TrackingFaceSubscriber converter,
            Object input,
            Function3 consumer) {
        super(1);
        this.processorRef = processorRef;
        this.lock = lock;
        this.initialValue = initialValue;
        this.converter = converter;
        this.input = input;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) p1, "$this$post");
        // The field is typed CacheEvent, so this cast requires the stored object to be a
        // SuccessCallbackDisposable.
        SuccessCallbackDisposable processorRef2 = (SuccessCallbackDisposable) this.processorRef;
        if (!processorRef2.isDisposed()) {
            this.lock.lock();
            // Fallback value: if computeFaceTracking throws, the finally block still passes
            // initialValue to the consumer.
            Object tkEvent = this.initialValue;
            try {
                TrackingFaceSubscriber converter = this.converter;
                tkEvent = converter.computeFaceTracking(this.input);
            } finally {
                // Runs even on failure, but then the exception propagates and succeed below is
                // skipped.
                this.consumer.invoke(tkEvent);
            }
            processorRef2.succeed(tkEvent);
        }
        return Unit.INSTANCE;
    }
}
