/*
 * Loads a value once per incoming event, unless its gate has been disposed. While the gate is
 * live, it starts progress and runs the loader on the stored input. It always hands the outcome to
 * the sink, then reports that outcome as the gate's success value.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class GuardedLoadFunction extends LambdaBase implements UnaryFunction {

    public final CacheEvent gate;
    public final ValueProvider3 progress;
    public final Object initialValue;
    public final SubscriptionRegistry loader;
    public final Object input;
    public final UnaryFunction sink;

    public GuardedLoadFunction(
            CacheEvent cacheEvent,
            ValueProvider3 valueProvider,
            Object obj,
            SubscriptionRegistry subscriptionRegistry,
            Object obj2,
            UnaryFunction function) {
        super(1);
        this.gate = cacheEvent;
        this.progress = valueProvider;
        this.initialValue = obj;
        this.loader = subscriptionRegistry;
        this.input = obj2;
        this.sink = function;
    }

    @Override
    public final Object invoke(Object event) {
        // The event is only cast and null-checked; its contents do not affect the load.
        LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) event;
        Intrinsics2.checkNotNullParameter(lsCoreManagerWrapper, "");
        if (!((SuccessCallbackDisposable) this.gate).isDisposed()) {
            progress.begin();
            // Starts as the initial value, so the sink still receives something if the loader
            // throws.
            Object value = this.initialValue;
            try {
                value = this.loader.apply(input);
            } finally {
                // The sink always receives the last known value, even if loading failed.
                sink.invoke(value);
            }
            ((SuccessCallbackDisposable) this.gate).onSuccess(value);
        }
        UnitValue unit = UnitValue.INSTANCE;

        return unit;
    }
}
