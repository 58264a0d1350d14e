/*
 * Runs the same steps as the core action poster, but converts through
 * DefaultPerformanceMonitor.filterStatistic. When the callback is still live, the supplier is
 * invoked and the input is filtered. The consumer then receives the result, and the callback
 * succeeds with it.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensDeferredPoster extends LambdaBase implements Function3 {
    public final CacheEvent $callback;
    public final ValueProvider3 $supplier;
    public final Object $initial;
    public final DefaultPerformanceMonitor $converter;
    public final Object $input;
    public final Function3 $consumer;

    /**
     * The callback field is typed as CacheEvent but this constructor only accepts a
     * SuccessCallbackDisposable, which the casts in invoke depend on.
     */
    public LensDeferredPoster(SuccessCallbackDisposable succeedCallback, ValueProvider3 valueProvider3, Object obj, DefaultPerformanceMonitor defaultPerformanceMonitor, Object obj2, Function3 function3) {
        super(1);
        this.$callback = succeedCallback;
        this.$supplier = valueProvider3;
        this.$initial = obj;
        this.$converter = defaultPerformanceMonitor;
        this.$input = obj2;
        this.$consumer = function3;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public Object invoke(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkNotNullParameter(lSCoreManagerWrapper, "$this$post");
        if (!((SuccessCallbackDisposable) this.$callback).isDisposed()) {
            this.$supplier.invoke();
            Object result = this.$initial;
            // If filterStatistic throws, the consumer still gets the initial value from finally,
            // the exception escapes, and the callback never succeeds.
            try {
                result = this.$converter.filterStatistic(this.$input);
            } finally {
                this.$consumer.invoke(result);
            }
            ((SuccessCallbackDisposable) this.$callback).succeed(result);
        }
        return UnitValue.INSTANCE;
    }
}
