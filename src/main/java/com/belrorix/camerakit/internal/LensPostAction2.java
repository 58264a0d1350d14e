/*
 * Action run against a receiver object. Unless the cached disposable is already disposed, it
 * invokes the supplier, applies the transform to the stored input, hands the result to the finally
 * callback and then reports it as success. If the disposable is disposed, it does nothing. It
 * always returns Unit.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensPostAction2 extends LambdaBase implements Function3 {
    public final CacheEvent cached;
    public final ValueProvider3 valueSupplier;
    public final Object value;
    public final EffectPauseController transform;
    public final Object input;
    public final Function3 onFinally;

    public LensPostAction2(SuccessCallbackDisposable cached, ValueProvider3 valueSupplier, Object value, EffectPauseController transform, Object input, Function3 onFinally) {
        super(1);
        this.cached = cached;
        this.valueSupplier = valueSupplier;
        this.value = value;
        this.transform = transform;
        this.input = input;
        this.onFinally = onFinally;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper post = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkParameterNotNull(post, "$this$post");
        if (!((SuccessCallbackDisposable) this.cached).isDisposed()) {
            this.valueSupplier.invoke();
            // result starts as the fallback value. If transform throws, onFinally still receives
            // the fallback, the exception propagates, and succeed is never called.
            Object result = this.value;
            try {
                result = this.transform.apply(this.input);
            } finally {
                this.onFinally.invoke(result);
            }
            ((SuccessCallbackDisposable) this.cached).succeed(result);
        }
        return Unit.INSTANCE;
    }
}
