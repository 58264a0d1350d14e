/*
 * Observable that, on each subscription, hands the sink a DoAfterTerminateSubscriber wrapping the
 * observer together with the task.
 */
package com.belrorix.camerakit.internal;

public final class ObserverWrapper extends Observable3 {
    public final EventListener3 sink;
    public final Task scheduler;

    public ObserverWrapper(EventListener3 sink, Task scheduler) {
        this.sink = sink;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer3 observer) {
        // A new wrapper is built for each subscription, so observers never share one.
        this.sink.onEvent(new DoAfterTerminateSubscriber(observer, this.scheduler));
    }
}
