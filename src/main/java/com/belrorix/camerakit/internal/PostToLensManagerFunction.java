/*
 * Runs a statistics lookup on the lens manager and reports the result through a success callback,
 * but only if that callback is not yet disposed. The steps run in order: the before-action, the
 * lookup through the monitor, the finish hook with the result, then succeed on the callback. The
 * unit value is returned either way.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PostToLensManagerFunction extends LambdaBase implements UnaryFunction {
    public final CacheEvent callback;
    public final ValueProvider3 beforeAction;
    public final Object initialValue;
    public final DefaultPerformanceMonitor monitor;
    public final Object argument;
    public final UnaryFunction onFinished;

    public PostToLensManagerFunction(CacheEvent callback, ValueProvider3 beforeAction, Object initialValue, DefaultPerformanceMonitor monitor, Object argument, UnaryFunction onFinished) {
        super(1);
        this.callback = callback;
        this.beforeAction = beforeAction;
        this.initialValue = initialValue;
        this.monitor = monitor;
        this.argument = argument;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
        // Throws on a null wrapper, although the wrapper is not otherwise read.
        Intrinsics2.checkNotNullParameter(wrapper, "$this$post");
        if (!((SuccessCallbackDisposable) this.callback).isDisposed()) {
            this.beforeAction.invoke();
            // Starts from the initial value, so if filterStatistic throws, the finish hook still
            // receives this value.
            Object result = this.initialValue;
            try {
                result = this.monitor.filterStatistic(this.argument);
            } finally {
                // Runs whether or not the lookup threw. On a throw the exception then propagates,
                // and succeed is skipped.
                this.onFinished.invoke(result);
            }
            ((SuccessCallbackDisposable) this.callback).succeed(result);
        }
        return UnitValue.INSTANCE;
    }
}
