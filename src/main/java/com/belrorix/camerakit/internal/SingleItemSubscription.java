/*
 * Subscription that delivers one stored value; its integer state is 0 before delivery, 1 once
 * delivered or cleared, and 2 after cancel.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleItemSubscription extends AtomicInteger implements QueueSubscription {
    public final Subscriber2 subscriber;
    public final Object value;

    public SingleItemSubscription(Object t, Subscriber2 bp) {
        this.subscriber = bp;
        this.value = t;
    }

    @Override
    public int requestFusion(int i) {
        // Keeps only the lowest bit of the requested mode, so no other fusion mode can be granted.
        return i & 1;
    }

    @Override
    public void request(long j) {
        if (RequestValidator.validate(j)) {
            // The compare-and-set from 0 lets only one request emit; a cancel during onNext moves
            // the state to 2 and suppresses onComplete.
            if (compareAndSet(0, 1)) {
                Subscriber2 bp = this.subscriber;
                bp.onNext(value);
                if (get() != 2) {
                    bp.onComplete();
                }
            }
        }
    }

    @Override
    public void cancel() {
        lazySet(2);
    }

    @Override
    public boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        // Reports empty in any state other than 0, so poll returns the value at most once.
        return get() != 0;
    }

    @Override
    public Object poll() {
        if (get() == 0) {
            lazySet(1);
            return this.value;
        }
        return null;
    }

    @Override
    public void clear() {
        lazySet(1);
    }
}
