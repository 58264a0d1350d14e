/*
 * Observable that, on each subscription, hands the dispatcher an ErrorHandlingObserver2 built from
 * this instance and the subscriber.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledSubscriber extends Observable3 {
    public final EventListener3 dispatcher;
    public final Consumer2 source;

    @Override
    public final void subscribeActual(Observer3 observer) {
        this.dispatcher.onEvent(new ErrorHandlingObserver2(this, observer));
    }

    public ScheduledSubscriber(EventListener3 dispatcher, Consumer2 source) {
        this.dispatcher = dispatcher;
        this.source = source;
    }
}
