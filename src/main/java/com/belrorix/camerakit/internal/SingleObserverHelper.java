/*
 * Subscribes to a single source with a ConsumingObserver built from the cell, the success
 * consumer, null and Functions.c. The observer is handed to the cell's g method before the source
 * subscribes it.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class SingleObserverHelper {
    public static void subscribeToSuccess(SingleSource singleSource, DisposableCell disposableCell, ConsumerSuccess consumerSuccess) {
        // All three arguments are checked up front, each failing with a NullPointerException that
        // carries its own message.
        Objects.requireNonNull(singleSource, "source is null");
        Objects.requireNonNull(disposableCell, "composite is null");
        Objects.requireNonNull(consumerSuccess, "onSuccess is null");
        ConsumingObserver consumingObserver = new ConsumingObserver(disposableCell, consumerSuccess, null, Functions.c);
        disposableCell.g(consumingObserver);
        singleSource.a(consumingObserver);
    }
}
