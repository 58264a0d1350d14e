/*
 * Subscription placed between an upstream and a downstream subscriber; it forwards requests and
 * cancellation upstream. Its atomic long holds the accumulated request count, and the sign bit
 * marks that a stored item is ready to emit. onSubscribe must run first, because request and
 * cancel dereference upstream.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public abstract class RequestTrackingSubscription extends AtomicLong implements FlowSubscriber, ReactiveSubscription {
    public ReactiveSubscription upstream;
    public Object item;
    public long produced;
    public final StreamSubscriber downstream;

    @Override
    public final void request(long j) {
        if (RequestValidator.isValidRequest(j)) {
            while (true) {
                long j2 = get();
                if ((j2 & Long.MIN_VALUE) != 0) {
                    // the sign bit marks a ready value; it is emitted once on the first request
                    if (compareAndSet(Long.MIN_VALUE, -9223372036854775807L)) {
                        this.downstream.onNext(this.item);
                        this.downstream.onComplete();
                    }
                    return;
                } else if (compareAndSet(j2, RequestMath.addCapped(j2, j))) {
                    this.upstream.request(j);
                    return;
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // Leaves the request counter untouched.
        this.upstream.cancel();
    }

    @Override
    public final void onSubscribe(ReactiveSubscription reactiveSubscription) {
        // The subscription is stored, and downstream notified, only when the validator accepts it
        // against the current upstream.
        if (RequestValidator.isValidSubscription(this.upstream, reactiveSubscription)) {
            this.upstream = reactiveSubscription;
            this.downstream.onSubscribe(this);
        }
    }

    public RequestTrackingSubscription(StreamSubscriber subscriber) {
        this.downstream = subscriber;
    }
}
