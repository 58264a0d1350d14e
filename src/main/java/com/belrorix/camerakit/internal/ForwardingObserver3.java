/*
 * Observable that, on each subscription, wraps the subscriber in a CompletionForwarder and
 * subscribes it to the wrapped source.
 */
package com.belrorix.camerakit.internal;

public final class ForwardingObserver3 extends Observable3 {
    public final g63 target;

    public ForwardingObserver3(SourceWrapper target) {
        this.target = target;
    }

    @Override
    public void subscribeActual(Subscriber2 subscriber) {
        g63 source = this.target;
        // The target is cast to AudioStream, so a target of any other type fails with
        // ClassCastException here.
        CompletionForwarder forwarder = new CompletionForwarder(subscriber);
        ((AudioStream) source).subscribe(forwarder);
    }

}
