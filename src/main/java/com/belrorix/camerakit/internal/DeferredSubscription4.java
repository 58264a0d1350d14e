/*
 * Delivers at most one value to one downstream subscriber, whichever of request and emit arrives
 * last. The atomic int state records progress: 0 idle, 1 value waiting for a request, 2 request
 * waiting for a value, 3 delivered, 4 cancelled; 8, 16 and 32 belong to the fused path, where
 * onNext(null) tells the downstream to pull the value through poll.
 */
package com.belrorix.camerakit.internal;

public class DeferredSubscription4 extends IntStateSubscription {

    public final Subscriber2 downstream;
    public Object value;

    @Override
    public final void request(long n) {
        if (RequestValidator.validate(n)) {
            do {
                final int state = this.get();
                // Masking bit 0 leaves zero only for states 0 and 1, so once requested, delivered,
                // cancelled or fused, further requests do nothing.
                if ((state & 0xFFFFFFFE) != 0x0) {
                    return;
                }
                if (state == 1) {
                    // Only the caller that wins the 1 to 3 swap delivers the stored value; a
                    // racing caller returns.
                    if (this.compareAndSet(1, 3)) {
                        final Object value = this.value;
                        if (value != null) {
                            this.value = null;
                            this.downstream.onNext(value);
                            if (this.get() != 4) {
                                this.downstream.onComplete();
                                return;
                            }
                        }
                    }
                    return;
                }
            } while (!this.compareAndSet(0, 2));
        }
    }

    @Override
    public void cancel() {
        this.set(4);
        this.value = null;
    }

    @Override
    public final int requestFusion(int n) {
        // Only asynchronous fusion (bit 2) is granted; state 8 then routes emit through poll. Any
        // other mode gets 0, meaning no fusion.
        if ((n & 0x2) != 0x0) {
            this.lazySet(8);
            return 2;
        }
        return 0;
    }

    public void complete(Object value) {
        this.emit(value);
    }

    public final void emit(Object value) {
        int state = this.get();
        while (true) {
            // Fused: the value is parked, state 16 marks it ready, and onNext(null) only signals
            // the downstream to poll.
            if (state == 8) {
                this.value = value;
                this.lazySet(16);
                this.downstream.onNext(null);
                if (this.get() != 4) {
                    this.downstream.onComplete();
                    return;
                }
                return;
            }
            else {
                if ((state & 0xFFFFFFFD) != 0x0) {
                    return;
                }
                if (state == 2) {
                    this.lazySet(3);
                    this.downstream.onNext(value);
                    if (this.get() != 4) {
                        this.downstream.onComplete();
                        return;
                    }
                    return;
                }
                else {
                    // The value is stored before the 0 to 1 swap so that a request seeing state 1
                    // finds it.
                    this.value = value;
                    if (this.compareAndSet(0, 1)) {
                        return;
                    }
                    state = this.get();
                    if (state == 4) {
                        break;
                    }
                    continue;
                }
            }
        }
        // Reached only after a cancel, dropping the value stored above.
        this.value = null;
    }

    @Override
    public final Object poll() {
        if (this.get() == 16) {
            this.lazySet(32);
            final Object value = this.value;
            this.value = null;
            return value;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return this.get() != 16;
    }

    @Override
    public final void clear() {
        this.lazySet(32);
        this.value = null;
    }

    public DeferredSubscription4(final Subscriber2 downstream) {
        this.downstream = downstream;
    }

}
