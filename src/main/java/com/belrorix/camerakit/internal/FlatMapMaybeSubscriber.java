/*
 * Maps each upstream item to an inner source and emits the inner results downstream under
 * backpressure. Inner subscribers are held in a composite set. The active counter counts the
 * upstream plus every counted inner source, and results are read from a queue in an
 * AtomicReference that may still be null. The inherited AtomicInteger is a work-in-progress
 * counter: each signal increments it, and only the caller that raised it from zero runs drain, so
 * downstream emissions are serialized. Errors go into a shared error holder and, unless errors are
 * delayed, end the stream at once.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybeSubscriber extends AtomicInteger
        implements ReactiveSubscriber, SubscriptionHandle {

    public final Subscriber2 downstream;
    public final Function mapper;
    public final boolean delayErrors;
    public final int prefetch;
    /**
     * Outstanding downstream demand. request adds to it, and drain lowers it through
     * BackpressureHelper.produced.
     */
    public final AtomicLong requested;
    public final CompositeDisposable set;
    public final Subscription errors;
    /**
     * Starts at 1 for the upstream itself. onNext adds one per inner source, and an upstream
     * onComplete or onError removes one. Zero means no further values can be counted on.
     */
    public final AtomicInteger active;
    /**
     * Holds an SpscQueue of results, or null; drain treats null as empty.
     */
    public final AtomicReference queue;
    public SubscriptionHandle upstream;
    /**
     * Volatile so that a drain running on another thread sees cancel.
     */
    public volatile boolean cancelled;

    @Override
    public final void onComplete() {
        // Upstream completion removes only the upstream's count. The stream ends once drain finds
        // active at zero and no queued result.
        active.decrementAndGet();
        // Only the signal that raises the counter from 0 enters drain. Other signals leave their
        // work for the running loop, which picks it up through missed.
        if (getAndIncrement() == 0) {
            drain();
        }
    }

    @Override
    public final void request(long n) {
        // Amounts that validateRequest rejects add no demand and trigger no drain.
        if (RequestValidator.validateRequest(n)) {
            BackpressureHelper.add(requested, n);
            if (getAndIncrement() == 0) {
                drain();
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        active.decrementAndGet();
        // If the holder refuses the throwable, no drain is triggered.
        if (errors.tryAddThrowable(t)) {
            // Without delayErrors, every inner source is disposed at once so that no further
            // results arrive.
            if (!delayErrors) {
                set.dispose();
            }
            if (getAndIncrement() == 0) {
                drain();
            }
        }
    }

    public final void drain() {
        Subscriber2 subscriber = downstream;
        AtomicInteger ac = active;
        AtomicReference qu = queue;
        // missed counts the signals that arrived during this pass. Subtracting it at the end and
        // looping while the result is non-zero ensures no signal is lost.
        int missed = 1;
        for (; ; ) {
            // Each pass emits at most r items, and e counts those sent. Example: with r = 3 and
            // five queued results, three are sent and two stay queued. The block after the loop
            // then checks for termination without emitting.
            long r = requested.get();
            long e = 0L;
            while (true) {
                if (e == r) {
                    break;
                }
                if (cancelled) {
                    SpscQueue spscQueue = (SpscQueue) qu.get();
                    if (spscQueue != null) {
                        spscQueue.clear();
                    }
                    return;
                }
                if (!delayErrors) {
                    Throwable throwable = (Throwable) errors.get();
                    if (throwable != null) {
                        SpscQueue spscQueue = (SpscQueue) qu.get();
                        if (spscQueue != null) {
                            spscQueue.clear();
                            errors.tryTerminateConsumer(subscriber);
                            return;
                        } else {
                            errors.tryTerminateConsumer(subscriber);
                            return;
                        }
                    }
                }
                // active is read before polling. A zero count followed by a null poll therefore
                // means every source has finished and nothing is left, and the terminal signal
                // goes through the error holder.
                boolean empty = ac.get() == 0;
                SpscQueue spscQueue = (SpscQueue) qu.get();
                Object v = spscQueue != null ? spscQueue.poll() : null;
                boolean empty2 = v == null;
                if (empty && empty2) {
                    errors.tryTerminateConsumer(subscriber);
                    return;
                }
                // A null poll while sources are still active means more values may come, so leave
                // the emit loop.
                if (empty2) {
                    break;
                }
                subscriber.onNext((Object) v);
                e++;
            }
            // Demand is used up, but termination is still checked so that an end is not held back
            // by zero demand. isEmpty is used because no item may be taken here.
            if (e == r) {
                if (cancelled) {
                    SpscQueue spscQueue = (SpscQueue) qu.get();
                    if (spscQueue != null) {
                        spscQueue.clear();
                    }
                    return;
                }
                if (!delayErrors) {
                    Throwable throwable = (Throwable) errors.get();
                    if (throwable != null) {
                        SpscQueue spscQueue = (SpscQueue) qu.get();
                        if (spscQueue != null) {
                            spscQueue.clear();
                            errors.tryTerminateConsumer(subscriber);
                            return;
                        } else {
                            errors.tryTerminateConsumer(subscriber);
                            return;
                        }
                    }
                }
                boolean empty = ac.get() == 0;
                SpscQueue spscQueue = (SpscQueue) qu.get();
                boolean empty2 = spscQueue == null || spscQueue.isEmpty();
                if (empty && empty2) {
                    errors.tryTerminateConsumer(subscriber);
                    return;
                }
            }

            // Sent items are counted against requested. Upstream is refilled by the same count
            // unless prefetch is unbounded, since in that case everything was requested at
            // subscribe.
            if (e != 0L) {
                BackpressureHelper.produced(requested, e);
                if (prefetch != Integer.MAX_VALUE) {
                    upstream.request(e);
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public final void onSubscribe(SubscriptionHandle ns) {
        // ns is used only if validateSubscription accepts it against the current upstream.
        if (RequestValidator.validateSubscription(upstream, ns)) {
            this.upstream = ns;
            // Downstream gets this object as its subscription before upstream is asked for items.
            downstream.onSubscribe(this);
            int pf = prefetch;
            // A prefetch of Integer.MAX_VALUE means unbounded, so Long.MAX_VALUE is requested; any
            // other prefetch is requested as is.
            ns.request(pf == Integer.MAX_VALUE
                    ? Long.MAX_VALUE
                    : pf);
        }
    }

    @Override
    public final void onNext(Object t) {
        MaybeSource source;
        try {
            // A mapper exception or a null result cancels upstream and routes the error through
            // onError. onError also removes the upstream's count from active.
            Object r = mapper.apply(t);
            Objects.requireNonNull(r, "The mapper returned a null MaybeSource");
            source = (MaybeSource) r;
        } catch (Throwable t1) {
            ErrorReporter2.throwIfFatal(t1);
            upstream.cancel();
            onError(t1);
            return;
        }

        // The inner source is counted before it is subscribed, so drain cannot see active at zero
        // while its value is still on the way.
        active.getAndIncrement();

        InnerSubscriber inner = new InnerSubscriber(this);

        // The source is subscribed only while not cancelled and only if the set accepts the inner
        // subscriber.
        if (!cancelled && set.add(inner)) {
            ((ReactiveSingle) source).subscribe(inner);
        }
    }

    public FlatMapMaybeSubscriber(int prefetch, Function mapper,
                                  Subscriber2 downstream, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.prefetch = prefetch;
        this.requested = new AtomicLong();
        this.set = new CompositeDisposable();
        this.errors = new Subscription();
        this.active = new AtomicInteger(1);
        this.queue = new AtomicReference();
    }

    @Override
    public final void cancel() {
        // The flag is set first so that a running drain stops and clears the queue. Then upstream
        // is stopped, every inner source is disposed, and the error holder is told to terminate.
        cancelled = true;
        upstream.cancel();
        set.dispose();
        errors.tryTerminateAndReport();
    }
}
