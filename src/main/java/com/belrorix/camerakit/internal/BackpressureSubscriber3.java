/*
 * Subscribes a listener to a given subscription again each time a trigger source emits, and ends
 * it when the trigger ends. The inherited integer counts pending onNext calls, so overlapping
 * triggers never run subscribe at the same time. Request amounts and the upstream handle are held
 * through RequestValidator, and cancel stops any further resubscription.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class BackpressureSubscriber3 extends AtomicInteger implements ReactiveSubscriber, SubscriptionHandle {
    public final Listener downstream;
    public final AtomicReference upstreamRef;
    public final AtomicLong requested;
    /**
     * Must be assigned before any signal arrives, because the constructor leaves it null. onNext
     * subscribes the listener to it, and onError and onComplete cancel it and forward to its
     * downstream.
     */
    public CountingSubscriber subscription;

    public BackpressureSubscriber3(Observable4 downstream) {
        this.downstream = downstream;
        this.upstreamRef = new AtomicReference();
        this.requested = new AtomicLong();
    }

    @Override
    public final void request(long request) {
        // Amounts requested before onSubscribe are added into requested and forwarded once the
        // upstream handle is set.
        RequestValidator.deferredRequest(this.upstreamRef, this.requested, request);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.subscription.cancel();
        this.subscription.downstream.onError(throwable);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle subscriptionHandle) {
        RequestValidator.deferredSetOnce(this.upstreamRef, this.requested, subscriptionHandle);
    }

    @Override
    public final void cancel() {
        RequestValidator.cancel(this.upstreamRef);
    }

    @Override
    public final void onComplete() {
        this.subscription.cancel();
        this.subscription.downstream.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        // Only the call that raises the count from 0 runs the loop. For example, two onNext calls
        // that arrive during the first subscribe raise the count to 3, and the decrements to 2, 1
        // and 0 give three subscribes in total.
        if (this.getAndIncrement() == 0) {
            do {
                // Once cancel has put the cancelled marker in upstreamRef, resubscribing stops,
                // even if passes are still pending.
                if (this.upstreamRef.get() == RequestValidator.CANCELLED) {
                    return;
                }
                this.downstream.subscribe(this.subscription);
            } while (this.decrementAndGet() != 0);
        }
    }
}
