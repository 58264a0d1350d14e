/*
 * Source that, on each subscription, subscribes its upstream with a SubscriberObserver holding the
 * downstream sink and this instance with its consumer. The stored source must be a ReactiveSingle
 * or the cast fails.
 */
package com.belrorix.camerakit.internal;

public final class ObservableSubscriber extends AbstractSource {
    public final Consumer2 consumer;

    @Override
    public final void subscribeActual(SubscriberSink subscriberSink) {
        SourceHolder source = this.source;
        ((ReactiveSingle) source).subscribe(new SubscriberObserver(subscriberSink, this));
    }

    public ObservableSubscriber(SourceHolder source, Consumer2 consumer) {
        super(source);
        this.consumer = consumer;
    }
}
