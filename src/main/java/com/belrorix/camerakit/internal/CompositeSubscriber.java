/*
 * Subscribes a single with a ConsumingObserver that passes success values to the consumer. The
 * observer is added to the composite before subscribing, so disposing the composite also disposes
 * it.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class CompositeSubscriber {
    public static void subscribeWith(ReactiveSingle single, DisposableSet compositeDisposable, Consumer2 consumer) {
        Objects.requireNonNull(compositeDisposable, "composite is null");
        Objects.requireNonNull(consumer, "onSuccess is null");
        ConsumingObserver observer = new ConsumingObserver(compositeDisposable, consumer, null, FunctionDefaults.EMPTY_ACTION);
        compositeDisposable.add(observer);
        single.subscribe(observer);
    }
}
