/*
 * Per-subscriber subscription whose AtomicLong value holds the outstanding request count, with
 * Long.MIN_VALUE marking cancellation. A valid request adds to the count, and cancellation removes
 * this subscription from the shared ProcessorBuffer; both then ask the buffer to drain.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class BufferedSubscription2 extends AtomicLong implements SubscriptionHandle {
    public long requested;
    public final Subscriber2 downstream;
    public final ProcessorBuffer scheduler;

    public BufferedSubscription2(Subscriber2 subscriber2, ProcessorBuffer processorBuffer) {
        this.downstream = subscriber2;
        this.scheduler = processorBuffer;
    }

    @Override
    public final void cancel() {
        // getAndSet makes cancellation one-shot: only the first call sees a value other than
        // MIN_VALUE, so remove and drain run once.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            this.scheduler.remove(this);
            this.scheduler.drain();
        }
    }

    @Override
    public final void request(long count) {
        if (RequestValidator.validate(count)) {
            BackpressureHelper.add(this, count);
            this.scheduler.drain();
        }
    }
}
