/*
 * Forwards each item to downstream while counting it. On error it switches to an empty
 * subscription, passes the count to markProduced, requests one more item from upstream and hands
 * the error to errorSink instead of downstream.
 */
package com.belrorix.camerakit.internal;

public final class CountingSubscriber extends SubscriberBase implements ProcessorSubscriber {

    public final EventSubscriber downstream;

    public final EventProcessor errorSink;

    public final ReactiveSubscription upstream;
    public long produced;

    public CountingSubscriber(SerializedSubscriber2 downstream, EventProcessor errorSink, BackpressureSubscriber3 upstream) {
        this.downstream = downstream;
        this.errorSink = errorSink;
        this.upstream = upstream;
    }


    @Override
    public final void onComplete() {
        this.upstream.cancel();
        this.downstream.onComplete();
    }


    @Override
    public final void onError(Throwable th) {
        setSubscription(EmptyState.INSTANCE);
        long count = this.produced;
        // The counter is reset before markProduced, so a later error only reports items received
        // after this one; a count of zero skips the call.
        if (count != 0) {
            this.produced = 0;
            markProduced(count);
        }
        this.upstream.request(1);
        this.errorSink.onNext(th);
    }


    @Override
    public final void onNext(Object obj) {
        this.produced++;
        this.downstream.onNext(obj);
    }


    @Override
    public final void cancel() {
        super.cancel();
        this.upstream.cancel();
    }
}
