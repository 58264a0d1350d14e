/*
 * Base for a subscriber placed between an upstream subscription and a downstream Subscriber2,
 * which it presents to downstream as both the subscription and a fusion queue. onSubscribe stores
 * the upstream, keeps it as the queue when it is also a FusionQueue, and then hands this object
 * downstream. request, cancel, clear and isEmpty forward to the stored upstream or queue. The done
 * flag lets only the first terminal signal reach downstream.
 */
package com.belrorix.camerakit.internal;

public abstract class BasicFuseableSubscriber implements ReactiveSubscriber, FusionQueue {
    public final Subscriber2 actual;
    public SubscriptionHandle upstream;
    public FusionQueue queue;
    public boolean done;
    public int sourceMode;

    public BasicFuseableSubscriber(final Subscriber2 actual) {
        this.actual = actual;
    }

    @Override
    public final void onSubscribe(final SubscriptionHandle subscription) {
        // The upstream is stored and downstream is told only when validate accepts this
        // subscription against the current one.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FusionQueue) {
                this.queue = (FusionQueue) subscription;
            }
            this.actual.onSubscribe(this);
        }
    }

    @Override
    public void onError(final Throwable throwable) {
        if (this.done) {
            // An error that arrives after termination goes to the global hook, so downstream sees
            // at most one terminal event.
            PluginHooks.onError(throwable);
            return;
        }
        this.done = true;
        this.actual.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.actual.onComplete();
    }

    @Override
    public final void request(final long n) {
        this.upstream.request(n);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final boolean offer(final Object e) {
        // Values can never be pushed into this queue from outside.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public int requestFusion(final int mode) {
        return this.transitiveFusion(mode);
    }

    public final int transitiveFusion(final int mode) {
        final FuseableSource queue = this.queue;
        // With no upstream queue, or with bit 0x4 set in the requested mode, the answer is 0 (no
        // fusion). Example: mode 3 with a queue is passed on, while mode 7 returns 0.
        if (queue != null && (mode & 0x4) == 0x0) {
            final int fusedMode = queue.requestFusion(mode);
            // sourceMode changes only on a non-zero grant, so a refusal keeps the earlier value.
            if (fusedMode != 0) {
                this.sourceMode = fusedMode;
            }
            return fusedMode;
        }
        return 0;
    }

    @Override
    public final void clear() {
        // clear and isEmpty need queue to be set, which happens only when the upstream was a
        // FusionQueue.
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }
}
