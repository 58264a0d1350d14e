/*
 * Subscribes to its upstream source through a new ForwardingSubscriber that wraps each downstream
 * subscriber.
 */
package com.belrorix.camerakit.internal;

public final class SessionEventForwarder extends UpstreamWrapperObservable {

    @Override
    public final void subscribeActual(StreamSubscriber subscriber) {
        this.source.subscribe(new ForwardingSubscriber(subscriber));
    }

    public SessionEventForwarder(UpstreamSource source) {
        super(source);
    }
}
