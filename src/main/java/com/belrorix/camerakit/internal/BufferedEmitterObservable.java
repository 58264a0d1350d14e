/*
 * Observable stage that maps source items through a function with a bounded buffer; the
 * backpressure mode decides which observer wraps the downstream.
 */
package com.belrorix.camerakit.internal;

public final class BufferedEmitterObservable extends ViewPresenter {
    public final BackpressureMode strategy;
    public final int capacity;
    public final Function buffer;

    public BufferedEmitterObservable(int capacity, Single source, Function buffer, BackpressureMode strategy) {
        super(source);
        this.buffer = buffer;
        this.strategy = strategy;
        // The capacity has a floor of 8, so a request of 2 becomes 8 while 32 stays 32.
        this.capacity = Math.max(8, capacity);
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        // If the shortcut helper reports that it has handled the subscription, the source is not
        // subscribed at all.
        if (SubscribeShortcuts.tryScalar(this.source, observer, this.buffer)) {
            return;
        }
        // IMMEDIATE wraps the observer in a SerialObserver; every other mode uses
        // QueuedMapObserver, whose flag is true only for END.
        if (this.strategy == BackpressureMode.IMMEDIATE) {
            SerialObserver serialObserver = new SerialObserver(observer);
            this.source.subscribe(new ImmediateMapObserver(serialObserver, this.buffer, this.capacity));
        } else {
            this.source.subscribe(new QueuedMapObserver(observer, this.buffer, this.capacity, this.strategy == BackpressureMode.END));
        }
    }
}
