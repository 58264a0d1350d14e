/*
 * Runs a computation on a posted core manager unless its state is already disposed. It notifies
 * the listener, computes a result from the input, always hands that result to the finish callback,
 * and then reports success to the state.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class SynchronizedPostAction extends Lambda2 implements Function3 {

    public final CacheEvent state;
    public final ValueProvider3 listener;
    public final Object initialValue;
    public final Computation computation;
    public final Object input;
    public final Function3 finishCallback;
    public SynchronizedPostAction(SuccessCallbackDisposable state, ValueProvider3 listener,
                                  Object initialValue, Computation computation, Object input,
                                  Function3 finishCallback) {
        super(1);
        this.state = state;
        this.listener = listener;
        this.initialValue = initialValue;
        this.computation = computation;
        this.input = input;
        this.finishCallback = finishCallback;
    }

    @Override
    public final Object apply(Object manager) {
        // The argument must be an LSCoreManagerWrapper; it is only checked here.
        Intrinsics2.checkParameterNotNull((LSCoreManagerWrapper) manager, "$this$post");
        // A disposed state skips everything, including the finish callback.
        if (!((SuccessCallbackDisposable)state).isDisposed()) {
            this.listener.invoke();

            // If compute throws, finishCallback receives initialValue, the exception propagates
            // and onSuccess is not called.
            Object result = initialValue;
            try {
                result = computation.compute(input);
            } finally {
                finishCallback.apply(result);
            }

            SuccessCallbackDisposable callback = (SuccessCallbackDisposable)this.state;
            callback.onSuccess(result);
        }

        return Unit2.INSTANCE;
    }
}
