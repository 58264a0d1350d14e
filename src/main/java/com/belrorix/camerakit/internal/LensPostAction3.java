/*
 * Posted action that does nothing once its success callback is disposed. Otherwise it runs the
 * provider, computes a result from the input, passes that result to the finalizer, and reports it
 * as success.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensPostAction3 extends LambdaBase implements Function3 {
    public final ResultCallback successCallback;
    public final ValueProvider3 provider;
    public final Object value;
    public final Computation computation;
    public final Object input;
    public final Function3 finalizer;

    public LensPostAction3(SuccessCallbackDisposable successCallbackDisposable, ValueProvider3 valueProvider3, Object _value, Computation _computation, Object _input, Function3 function3) {
        super(1);
        successCallback  = successCallbackDisposable;
        provider = valueProvider3;
        value = _value;
        computation = _computation;
        input = _input;
        finalizer = function3;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks2.checkNotNullParameter((LSCoreManagerWrapper) obj, "$this$post");
        if (!((SuccessCallbackDisposable) successCallback).isDisposed()) {
            provider.invoke();
            // The preset value stays as the result if compute throws, so the finalizer still
            // receives a value. The exception then propagates and succeed is skipped.
            Object result = value;
            try {
                result = computation.compute(input);
            } finally {
                finalizer.invoke(result);
            }
            ((SuccessCallbackDisposable) this.successCallback).succeed(result);
        }
        return Unit.INSTANCE;
    }
}
