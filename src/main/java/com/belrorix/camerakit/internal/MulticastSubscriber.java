/*
 * Connects one upstream to a ProcessorOutput and a changing set of inner subscriptions, handing
 * each signal to the output and then replaying it to every current inner. Upstream demand is
 * raised to the largest amount any inner has requested, in a serialized drain loop. The inner
 * array is replaced copy-on-write by compare-and-set. TERMINATED marks both termination and
 * disposal, after which remove and drain do nothing.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSubscriber extends AtomicReference<ReactiveSubscription>
        implements ProcessorSubscriber, Disposable2 {

    public static final InnerSubscription[] EMPTY = new InnerSubscription[0];
    /**
     * A distinct empty array from EMPTY, so identity checks can tell a live subscriber with no
     * inners from a terminated one.
     */
    public static final InnerSubscription[] TERMINATED = new InnerSubscription[0];

    public final ProcessorOutput downstream;
    public final AtomicReference<MulticastSubscriber> parent;

    public final AtomicInteger wip;
    public final AtomicReference<InnerSubscription[]> subscribers;

    /**
     * Total already requested upstream; only the drain loop reads and updates it.
     */
    public long requested;

    public boolean done;

    public final AtomicBoolean once;

    public MulticastSubscriber(ProcessorOutput downstream, AtomicReference<MulticastSubscriber> parent) {
        this.downstream = downstream;
        this.parent = parent;
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference<>(EMPTY);
        this.once = new AtomicBoolean();
    }

    @Override
    public final void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.setOnce(this, s)) {
            // Draining first forwards any demand the inners built up before the upstream arrived.
            drain();

            for (InnerSubscription inner : subscribers.get()) {
                downstream.replay(inner);
            }
        }
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }

        downstream.next(t);

        for (InnerSubscription inner : subscribers.get()) {
            downstream.replay(inner);
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            PluginHooks.onError(t);
            return;
        }

        done = true;

        downstream.error(t);

        // Swapping in TERMINATED returns the last set of inners, each replayed one final time, and
        // makes later removals return at once.
        for (InnerSubscription inner : subscribers.getAndSet(TERMINATED)) {
            downstream.replay(inner);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }

        done = true;

        downstream.complete();

        for (InnerSubscription inner : subscribers.getAndSet(TERMINATED)) {
            downstream.replay(inner);
        }
    }

    @Override
    public final void dispose() {
        subscribers.set(TERMINATED);
        // The parent reference is cleared only if it still points here, so a newer subscriber
        // stored there is kept.
        parent.compareAndSet(this, null);
        RequestValidator.cancel(this);
    }

    @Override
    public final boolean isDisposed() {
        return subscribers.get() == TERMINATED;
    }

    public final void remove(InnerSubscription inner) {
        InnerSubscription[] inners;
        InnerSubscription[] u;

        do {
            inners = subscribers.get();
            int n = inners.length;

            // A zero-length array is either EMPTY or TERMINATED; neither holds the inner, so there
            // is nothing to remove.
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (inners[i].equals(inner)) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            if (n == 1) {
                u = EMPTY;
            } else {
                u = new InnerSubscription[n - 1];
                System.arraycopy(inners, 0, u, 0, j);
                System.arraycopy(inners, j + 1, u, j, n - j - 1);
            }
        } while (!subscribers.compareAndSet(inners, u));
    }

    public final void drain() {
        // Only the caller that raises wip from zero runs the loop; others just bump the counter so
        // the loop repeats.
        if (wip.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;

        for (;;) {
            if (isDisposed()) {
                return;
            }

            ReactiveSubscription parent = get();
            if (parent != null) {
                long r = requested;
                long u = r;

                InnerSubscription[] subscribers = this.subscribers.get();

                for (InnerSubscription subscription : subscribers) {
                    u = Math.max(u, subscription.requested.get());
                }

                // With requested 5 and inners at 3 and 8, u is 8, so 3 more are requested and
                // requested becomes 8; nothing is requested when no inner exceeds it.
                long d = u - r;
                if (d != 0L) {
                    requested = u;
                    parent.request(d);
                }
            }

            // Subtracting the handled count leaves the drain calls that arrived meanwhile; the
            // loop exits only when that is zero.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
