/*
 * Function that subscribes a Consumer to a carousel item's state changes and returns the
 * subscription as a Closeable. The changes are mapped by StateMapper, with consecutive duplicates
 * removed.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class ConsumerSubscriber extends LambdaBase implements Function3 {
    public final CarouselItem component;

    public ConsumerSubscriber(CarouselItem e) {
        super(1);
        this.component = e;
    }

    public final Closeable subscribeConsumer(Consumer consumer) {
        Intrinsics2.checkNotNullParameter(consumer, "consumer");
        // The component must be a DefaultCarouselItem; any other implementation makes this cast
        // throw ClassCastException.
        Observable2 matChangeFlow = ((DefaultCarouselItem) component).state.changes
                .map(value -> StateMapper.INSTANCE.invoke(value))
                .distinctUntilChanged();
        Function3 consumerInvoker = new ConsumerInvoker(consumer);
        return DisposableUtils.toCloseable(matChangeFlow.subscribe(value -> consumerInvoker.invoke(value)));
    }

    @Override
    public final Object invoke(Object p1) {
        // Callers going through Function3 must pass a Consumer, or the cast fails.
        return this.subscribeConsumer((Consumer) p1);
    }
}
