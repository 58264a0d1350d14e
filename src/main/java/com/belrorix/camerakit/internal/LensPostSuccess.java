/*
 * Callback run with an LSCoreManagerWrapper receiver. If processorRef is not disposed, it takes
 * the lock, restores a value from the input through the session processor, gives the result to the
 * consumer and reports it through succeed. When the reference is already disposed, it only returns
 * Unit.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensPostSuccess extends LambdaBase implements Function3 {

    public final CacheEvent processorRef;
    public final ValueProvider3 lock;
    public final Object initialValue;
    public final SessionProcessor sessionProcessor;
    public final Object input;
    public final Function3 consumer;

    public LensPostSuccess(
            SuccessCallbackDisposable processorRef,
            ValueProvider3 lock,
            Object initialValue,
            SessionProcessor sessionProcessor,
            Object input,
            Function3 consumer) {
        super(1);
        this.processorRef = processorRef;
        this.lock = lock;
        this.initialValue = initialValue;
        this.sessionProcessor = sessionProcessor;
        this.input = input;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) p1, "$this$post");

        // The constructor accepts a SuccessCallbackDisposable, but the field is typed CacheEvent,
        // so the cast restores the narrower type.
        SuccessCallbackDisposable processorRef2 = (SuccessCallbackDisposable) this.processorRef;
        if (!processorRef2.isDisposed()) {
            this.lock.lock();
            // Stays the value handed to the consumer when restore throws.
            Object tkEvent = this.initialValue;
            try {
                SessionProcessor processor = this.sessionProcessor;
                tkEvent = processor.restore(this.input);
            } finally {
                // Called in finally so the consumer always receives a value. On failure the
                // exception still propagates, and succeed is not called.
                this.consumer.invoke(tkEvent);
            }
            processorRef2.succeed(tkEvent);
        }
        return Unit.INSTANCE;
    }
}
