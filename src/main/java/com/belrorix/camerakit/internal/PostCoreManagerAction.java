/*
 * Action run against an LSCoreManagerWrapper: unless the scope's D check returns true, it calls
 * the provider, computes a result from the factory and argument, passes it to the callback, then
 * hands it to the scope.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PostCoreManagerAction extends LambdaBase implements Function3 {
    public final CacheEvent scope;
    public final ValueProvider3 provider;
    public final Object initial;
    public final Executor2 factory;
    public final Object arg;
    public final Function3 callback;

    public PostCoreManagerAction(SuccessCallbackDisposable successCallbackDisposable, ValueProvider3 valueProvider, Object initial, Executor2 executor2, Object arg, Function3 function3) {
        super(1);
        this.scope = successCallbackDisposable;
        this.provider = valueProvider;
        this.initial = initial;
        this.factory = executor2;
        this.arg = arg;
        this.callback = function3;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object a(Object value) {
        Intrinsics2.h((LSCoreManagerWrapper) value, "$this$post");
        // The scope must be a SuccessCallbackDisposable; any other CacheEvent fails this cast.
        SuccessCallbackDisposable successCallbackDisposable = (SuccessCallbackDisposable) this.scope;
        if (!successCallbackDisposable.D()) {
            // Only the call matters here; its return value is discarded.
            this.provider.e();
            Object result = this.initial;
            try {
                result = this.factory.a(this.arg);
            } finally {
                // The finally block runs the callback even when the factory throws, passing the
                // initial value; the exception then propagates and the scope's a call is skipped.
                this.callback.a(result);
            }
            successCallbackDisposable.a(result);
        }
        return ke2.a;
    }
}
