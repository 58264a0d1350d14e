/*
 * For a given AtomicInteger, returns the source single with two hooks: each value is passed to a
 * CounterConsumer wrapping that counter, and when the stream ends the counter is reset if it has
 * reached Integer.MAX_VALUE.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class RollingCounterSubscriber extends LambdaBase implements Function3 {
    public final ReactiveSingle source;

    public RollingCounterSubscriber(ReactiveSingle source) {
        super(1);
        this.source = source;
    }

    public final ReactiveChain observeCounter(AtomicInteger counter) {
        ReactiveSingle stream = this.source;
        Function3 listener = new CounterConsumer(counter);

        return stream
                .doOnValue(n -> invokeConsumer(listener, n))
                .doOnEnd(() -> resetIfOverflow(counter));
    }

    public static final void invokeConsumer(Function3 tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public static final void resetIfOverflow(AtomicInteger counter) {
        AtomicInteger counter2 = counter;
        Intrinsics2.checkNotNullExpressionValue(counter2, "value");
        // Only a counter sitting exactly at Integer.MAX_VALUE is set to -1; any other value,
        // including one changed concurrently, is left as it is.
        counter2.compareAndSet(Integer.MAX_VALUE, -1);
    }

    @Override
    public final Object invoke(Object counter) {
        AtomicInteger counter1 = (AtomicInteger) counter;
        return observeCounter(counter1);
    }
}
