/*
 * Runs a producer once for a single-result subscriber unless that subscriber is already disposed.
 * It prepares the guard, computes a result from the input, passes the result to onComplete, then
 * delivers it with onSuccess.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class ConditionalPostAction extends LambdaBase implements Function3 {
    public final CacheEvent subscriber;
    public final ValueProvider3 guard;
    public final Object initial;
    public final PlatformTrackingTracker producer;
    public final Object input;
    public final Function3 onComplete;

    public ConditionalPostAction(final CacheEvent subscriber, final ValueProvider3 guard, final Object initial, final PlatformTrackingTracker producer, final Object input, final Function3 onComplete) {
        super(1);
        this.subscriber = subscriber;
        this.guard = guard;
        this.initial = initial;
        this.producer = producer;
        this.input = input;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(final Object o) {
        // The LSCoreManagerWrapper receiver is only null-checked; nothing else uses it.
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) o, "$this$post");
        if (!((SuccessCallbackDisposable) this.subscriber).isDisposed()) {
            this.guard.prepare();
            Object result = this.initial;
            try {
                result = this.producer.produce(this.input);
            }
            finally {
                // onComplete runs even when produce throws, and then it receives the initial
                // value. The exception then propagates and onSuccess is skipped. Example: if
                // produce throws, onComplete(initial) runs and the subscriber gets no value.
                this.onComplete.invoke(result);
            }
            ((SuccessCallbackDisposable) this.subscriber).onSuccess(result);
        }
        return Unit.INSTANCE;
    }
}
