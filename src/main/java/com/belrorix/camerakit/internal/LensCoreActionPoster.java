/*
 * Action run against an LSCoreManagerWrapper that does nothing if the callback is already
 * disposed. Otherwise it calls the supplier, converts the input, hands the result to the consumer
 * and then completes the callback with that result.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensCoreActionPoster extends LambdaBase implements Function3 {
    public final CacheEvent $callback;
    public final ValueProvider3 $supplier;
    public final Object $initial;
    public final ValueConverter $converter;
    public final Object $input;
    public final Function3 $consumer;

    public LensCoreActionPoster(CacheEvent cacheEvent, ValueProvider3 valueProvider3, Object obj, ValueConverter valueConverter, Object obj2, Function3 function3) {
        super(1);
        this.$callback = cacheEvent;
        this.$supplier = valueProvider3;
        this.$initial = obj;
        this.$converter = valueConverter;
        this.$input = obj2;
        this.$consumer = function3;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public Object invoke(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkNotNullParameter(lSCoreManagerWrapper, "$this$post");
        // A disposed callback skips all work, including the supplier call, yet the unit value is
        // still returned.
        if (!((SuccessCallbackDisposable) this.$callback).isDisposed()) {
            this.$supplier.invoke();
            // result starts as the initial value so the consumer has something to receive even
            // when convert throws.
            Object result = this.$initial;
            try {
                result = this.$converter.convert(this.$input);
            } finally {
                // The consumer runs in finally and therefore also sees the initial value on
                // failure; the exception then propagates and succeed is never reached.
                this.$consumer.invoke(result);
            }
            ((SuccessCallbackDisposable) this.$callback).succeed(result);
        }
        return UnitValue.INSTANCE;
    }
}
