/*
 * Maps each upstream item to a publisher and relays that publisher's values downstream through
 * emitInner. onNext applies the mapper, and any failure is reported and sent to the downstream
 * onError. Otherwise onNext hands this object to the publisher unless the subscriber is already
 * cancelled. request and setInner both go through RequestValidator, using the upstream reference
 * and this object as the counter. cancel disposes the outer subscription and then cancels the
 * inner one.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MapToPublisherSubscriber extends AtomicLong implements Observer3, ReactiveSubscriber, SubscriptionHandle {
    public Disposable2 subscription;
    public final Subscriber2 downstream;
    public final Function mapper;
    public final AtomicReference upstream;

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void request(long count) {
        RequestValidator.deferredRequest(upstream, this, count);
    }

    @Override
    public final void onError(Throwable th) {
        downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        Listener publisher;
        try {
            Object apply = mapper.apply(obj);
            // A null publisher becomes an error here instead of failing later.
            Objects.requireNonNull(apply, "the mapper returned a null Publisher");
            publisher = (Listener) apply;
        } catch (Throwable th) {
            ErrorReporter2.report(th);
            downstream.onError(th);
            return;
        }
        // Skips subscribing to the publisher once cancel has marked upstream as CANCELLED.
        if (upstream.get() != RequestValidator.CANCELLED) {
            publisher.onEvent(this);
        }
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        subscription = d;
        // Downstream receives this object, so its requests and cancels go through this class.
        downstream.onSubscribe(this);
    }

    @Override
    public final void setInner(SubscriptionHandle inner) {
        RequestValidator.deferredSetOnce(upstream, this, inner);
    }

    @Override
    public final void emitInner(Object obj) {
        downstream.onNext(obj);
    }

    public MapToPublisherSubscriber(Subscriber2 subscriber2, Function function) {
        downstream = subscriber2;
        mapper = function;
        upstream = new AtomicReference();
    }

    @Override
    public final void cancel() {
        subscription.dispose();
        RequestValidator.cancel(upstream);
    }
}
