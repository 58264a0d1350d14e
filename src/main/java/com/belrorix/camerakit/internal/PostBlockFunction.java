/*
 * Block run with an LSCoreManagerWrapper receiver. Unless the callback is already disposed, it
 * resolves the input through the checker, gives the result to the finalizer, and then completes
 * the callback with that result.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PostBlockFunction extends LambdaBase implements Function3 {
    public final CacheEvent callback;
    public final ValueProvider3 provider;
    public final Object state;
    public final ComplexEffectChecker checker;
    public final Object input;
    public final Function3 finalizer;

    public PostBlockFunction(
            SuccessCallbackDisposable callback,
            ValueProvider3 provider,
            Object state,
            ComplexEffectChecker checker,
            Object input,
            Function3 finalizer
    ) {
        super(1);
        this.callback = callback;
        this.provider = provider;
        this.state = state;
        this.checker = checker;
        this.input = input;
        this.finalizer = finalizer;
    }

    @Override
    public final Object invoke(Object lsCoreManagerWrapper) {
        // The receiver must be non-null, though it is not used further.
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) lsCoreManagerWrapper, "$this$post");

        if (!((SuccessCallbackDisposable) callback).isDisposed()) {
            provider.createStream();
            // state is the result that remains if resolve throws.
            Object result = state;

            try {
                result = checker.resolve(input);
            } finally {
                // The finalizer runs even when resolve throws, and then receives state; the
                // exception still propagates, so succeed is never called.
                finalizer.invoke(result);
            }
            ((SuccessCallbackDisposable) callback).succeed(result);
        }

        return Unit2.INSTANCE;
    }
}
