/*
 * Wraps an AtomicInteger in a one-argument function that resets the counter to -1 once it has
 * reached Integer.MAX_VALUE.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CounterResetAction extends Lambda implements Function1 {
    public final AtomicInteger counter;

    public CounterResetAction(AtomicInteger atomicInteger) {
        super(1);
        this.counter = atomicInteger;
    }

    @Override
    public final Object invoke(Object obj) {
        AtomicInteger value = this.counter;
        Intrinsics.checkNotNullExpressionValue(value, "value");
        // The compare-and-set is atomic, so a concurrent change wins over the reset. Any other
        // value is left alone: 41 stays 41, while MAX_VALUE becomes -1.
        value.compareAndSet(Integer.MAX_VALUE, -1);
        return Unit.INSTANCE;
    }
}
