/*
 * Inner subscriber for one indexed source of a parent that moves between sources. Items are
 * buffered either in a fused queue taken from the subscription or in a private array queue, and
 * each signal asks the parent to drain. Signals from a source whose index no longer matches the
 * parent's currentIndex are dropped, and its errors go to the global hook.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerBufferSubscriber extends AtomicReference implements ProcessorSubscriber {
    public final long index;
    public volatile boolean done;
    public volatile SimpleQueue queue;
    public final RangeParent parent;
    public final int prefetch;
    /**
     * Holds the fusion result from onSubscribe; zero means no fusion and the private queue is in
     * use.
     */
    public int fusionMode;

    public InnerBufferSubscriber(RangeParent parent, long index, int prefetch) {
        this.parent = parent;
        this.index = index;
        this.prefetch = prefetch;
    }

    @Override
    public final void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.validate(this, s)) {
            if (s instanceof FusedSubscription) {
                FusedQueue qs = (FusedSubscription) s;
                // A result of 1 uses the subscription itself as an already finished queue, so
                // nothing is requested and the parent drains at once.
                int m = qs.requestFusion(7);
                if (m == 1) {
                    this.fusionMode = m;
                    this.queue = qs;
                    this.done = true;
                    this.parent.drain();
                    return;
                } else if (m == 2) {
                    this.fusionMode = m;
                    this.queue = qs;
                    s.request((long) this.prefetch);
                    return;
                }
            }
            // Without fusion, a bounded queue of prefetch capacity is created and exactly that
            // much is requested.
            this.queue = new ArrayQueue(this.prefetch);
            s.request((long) this.prefetch);
        }
    }

    @Override
    public final void onNext(Object t) {
        RangeParent parent = this.parent;
        // A stale inner, one whose index is behind the parent's, has its items dropped.
        if (this.index == parent.currentIndex) {
            // When fused, the value is already in the subscription's queue, so only a drain is
            // needed; a failed offer means the private queue overflowed.
            if (this.fusionMode != 0 || this.queue.offer(t)) {
                parent.drain();
            } else {
                onError(new ProcessingException3("Queue full?!"));
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        RangeParent parent = this.parent;
        if (this.index == parent.currentIndex) {
            Subscription subscription = parent.errors;
            subscription.getClass();
            // addThrowable returns false once errors are already terminated; the error then falls
            // through to the global hook.
            if (ExceptionUtils.addThrowable(subscription, t)) {
                // Without delayError the whole parent stops now; with it, only this inner is
                // marked done and the parent keeps running.
                if (!parent.delayError) {
                    parent.upstream.cancel();
                    parent.done = true;
                }
                this.done = true;
                parent.drain();
                return;
            }
        }
        PluginHooks.onError(t);
    }

    @Override
    public final void onComplete() {
        RangeParent parent = this.parent;
        if (this.index == parent.currentIndex) {
            this.done = true;
            parent.drain();
        }
    }
}
