/*
 * Per-subscriber subscription whose own atomic long holds the outstanding request count, with
 * Long.MIN_VALUE marking cancellation.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingSubscription extends AtomicLong implements ReactiveSubscription {
    public long index;
    public final Subscriber source;
    public final FanOutPublisher downstream;

    public CountingSubscription(Subscriber t, FanOutPublisher broadcastProcessor) {
        this.source = t;
        this.downstream = broadcastProcessor;
    }

    @Override
    public final void request(long n) {
        // Invalid amounts are dropped; valid ones are added to this counter by addCap before the
        // processor drains.
        if (RequestValidator.isValidRequest(n)) {
            BackpressureHelper.addCap(this, n);
            this.downstream.drain();
        }
    }

    @Override
    public final void cancel() {
        // getAndSet makes removal and the final drain happen once, even if cancel is called
        // repeatedly or concurrently.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            this.downstream.remove(this);
            this.downstream.drain();
        }
    }
}
