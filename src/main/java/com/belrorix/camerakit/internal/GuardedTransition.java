/*
 * Runs a computation on a stored input, passes the result to a preparer and completes a disposable
 * callback with it, unless that callback is already disposed. The reachability check runs before
 * the computation.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class GuardedTransition extends LambdaBase implements Function1 {
    public final CacheEvent stateHolder;
    public final ResultFunction fallback;
    public final Object computation;
    public final NetworkReachabilityProvider onComplete;
    public final Object input;
    public final Function1 preparer;

    public GuardedTransition(SuccessCallbackDisposable successCallbackDisposable, NetworkReachabilityProvider networkReachabilityProvider, Object obj, ResultFunction resultFunction, Object obj2, Function1 function) {
        super(1);
        this.stateHolder = successCallbackDisposable;
        this.onComplete = networkReachabilityProvider;
        this.computation = obj;
        this.fallback = resultFunction;
        this.input = obj2;
        this.preparer = function;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be non-null.
        NullChecks2.checkNotNullParameter((LSCoreManagerWrapper) obj, "");
        if (!((SuccessCallbackDisposable) this.stateHolder).isDisposed()) {
            this.onComplete.check();
            // Falls back to the initial value when the computation throws.
            Object result = this.computation;
            try {
                result = this.fallback.compute(this.input);
            } finally {
                this.preparer.invoke(result);
            }
            ((SuccessCallbackDisposable) this.stateHolder).succeed(result);
        }
        return UnitValue.INSTANCE;
    }
}
