/*
 * Relays each onNext, onError and onComplete signal straight to the wrapped downstream subscriber,
 * while also acting as that subscriber's subscription. The upstream subscription is stored once in
 * an AtomicReference, and requests pass through RequestValidator's deferred helpers together with
 * this object, whose own AtomicLong value serves as their counter. Cancelling tears down both the
 * inner subscriber and the stored upstream subscription.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class BackpressureSubscriber extends AtomicLong implements ProcessorSubscriber, ReactiveSubscription {
    public final DownstreamSubscriber subscriber;
    public final AtomicReference subscription;
    public final Listener upstream;
    public final InnerSubscriber innerSubscriber;

    public BackpressureSubscriber(DownstreamSubscriber subscriber, Listener upstream) {
        this.subscriber = subscriber;
        this.upstream = upstream;
        // The inner subscriber is built around this object, so it can reach the same state that
        // cancel later clears.
        this.innerSubscriber = new InnerSubscriber(this);
        this.subscription = new AtomicReference();
    }

    @Override
    public final void onComplete() {
        subscriber.onComplete();
    }

    @Override
    public final void request(long n) {
        // Requests that fail validation are dropped here and never reach the deferred request
        // helper.
        if (RequestValidator.validate(n)) {
            RequestValidator.deferredRequest(subscription, this, n);
        }
    }

    @Override
    public final void onError(Throwable error) {
        subscriber.onError(error);
    }

    @Override
    public final void onSubscribe(ReactiveSubscription subscription) {
        // The incoming subscription is handed to the set-once helper rather than assigned, so a
        // second onSubscribe cannot silently replace the first.
        RequestValidator.deferredSetOnce(this.subscription, this, subscription);
    }

    @Override
    public final void onNext(Object value) {
        subscriber.onNext(value);
    }

    @Override
    public final void cancel() {
        RequestValidator.cancel(this.innerSubscriber);
        RequestValidator.cancel(this.subscription);
    }
}
