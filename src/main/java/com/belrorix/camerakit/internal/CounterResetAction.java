package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterResetAction extends LambdaBase implements Function3 {
    public final AtomicInteger counter;

    public CounterResetAction(AtomicInteger atomicInteger) {
        super(1);
        this.counter = atomicInteger;
    }

    @Override
    public final Object invoke(Object obj) {
        AtomicInteger value = this.counter;
        NullChecks2.checkNotNullExpressionValue(value, "value");
        value.compareAndSet(Integer.MAX_VALUE, -1);
        return Unit2.INSTANCE;
    }
}
