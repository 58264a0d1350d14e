/*
 * Work posted to the core manager that, while the subscriber is still live, asks the requester,
 * computes a result from the argument and delivers it to the subscriber as success.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class CoreManagerPostAction extends LambdaBase implements Function3 {
    public final CacheEvent subscriber;
    public final ValueProvider3 requester;
    public final Object pendingResult;
    public final DefaultFilterApplicator2 producer;
    public final Object argument;
    public final Function3 onDone;

    public CoreManagerPostAction(CacheEvent cacheEvent, ValueProvider3 valueProvider3, Object obj, DefaultFilterApplicator2 defaultFilterApplicator2, Object obj2, Function3 function3) {
        super(1);
        this.subscriber = cacheEvent;
        this.requester = valueProvider3;
        this.pendingResult = obj;
        this.producer = defaultFilterApplicator2;
        this.argument = obj2;
        this.onDone = function3;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkNotNullParameter(lSCoreManagerWrapper, "$this$post");
        // If the subscriber was disposed before this runs, nothing happens: the requester,
        // producer and onDone are all skipped.
        if (!((SuccessCallbackDisposable) this.subscriber).isDisposed()) {
            this.requester.get();
            // The pending result stays in place if the producer throws, so onDone still gets a
            // value; the exception then propagates and succeed is not reached.
            Object result = this.pendingResult;
            try {
                result = this.producer.apply(this.argument);
            } finally {
                // onDone always runs before succeed, whether or not apply threw.
                this.onDone.invoke(result);
            }
            ((SuccessCallbackDisposable) this.subscriber).succeed(result);
        }
        return Unit.INSTANCE;
    }
}
