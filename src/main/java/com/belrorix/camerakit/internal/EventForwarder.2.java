/*
 * On each subscription, wraps the observer in a DisposableForwardingObserver and hands it to the
 * sink.
 */
package com.belrorix.camerakit.internal;

public final class EventForwarder extends EventStream {
    public final EventSink sink;

    public EventForwarder(EventSink sink) {
        this.sink = sink;
    }

    @Override
    public final void subscribeActual(ResultObserver resultObserver) {
        this.sink.onEvent(new DisposableForwardingObserver(resultObserver));
    }
}
