/*
 * Single that, on each subscription, subscribes to the wrapped source with a ForwardingObserver
 * around the new subscriber.
 */
package com.belrorix.camerakit.internal;

public final class SubjectSubscriber extends ReactiveSingle {
    public final Single subject;

    @Override
    public final void subscribeActual(SubscriberSink subscriber) {
        this.subject.subscribe(new ForwardingObserver(subscriber));
    }

    public SubjectSubscriber(SourceOperator sourceOperator) {
        this.subject = sourceOperator;
    }
}
