/*
 * Multicasts one upstream source to any number of downstream subscribers, emitting each item to
 * all live subscribers at the pace of the slowest one. onSubscribe chooses or builds the queue and
 * requests bufferSize items. onNext, onError and onComplete fill that queue or record the terminal
 * state, and then call drain. drain is guarded by the wip counter so that only one thread runs it
 * at a time. It polls while every live subscriber has outstanding demand and requests more from
 * upstream in batches. subscribe and remove replace the subscriber array by compare-and-set. When
 * drain or errorAll terminates, the array becomes TERMINATED_SUBSCRIPTIONS.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FanOutPublisher extends Observable4 implements ProcessorSubscriber {

    /**
     * This is the number of items requested at the start. A negative value selects an SpscQueue
     * sized by its magnitude and an unbounded request.
     */
    public final int bufferSize;

    /**
     * This is about three quarters of bufferSize. For example, 128 gives 128 - 32 = 96, so every
     * 96 consumed items trigger a request for 96 more.
     */
    public final int replenishLimit;

    /**
     * When this is false, a stored error ends every subscriber as soon as drain sees it, even if
     * items are still queued. When true, the error waits for the queue to empty.
     */
    public final boolean delayError;

    public volatile boolean done;

    /**
     * The error is written before the volatile done flag. A drain that reads done as true
     * therefore also sees the error.
     */
    public Throwable error;

    public volatile PollableQueue queue;

    /**
     * A value of 0 means this class owns the queue. Any other value is the fusion mode that
     * upstream accepted, and onNext offers items only in mode 0.
     */
    public int sourceMode;

    public int consumedIndex;

    /**
     * Only the thread that raises this counter from zero runs the drain loop. Other callers just
     * add to it, so that thread loops again.
     */
    public final AtomicInteger wip;

    public final AtomicReference upstream;

    public final AtomicReference subscribersRef;

    /**
     * The empty and terminated arrays both have length zero, so the code tells them apart by
     * reference alone.
     */
    public static final CountingSubscription[] EMPTY_SUBSCRIPTIONS = new CountingSubscription[0];

    public static final CountingSubscription[] TERMINATED_SUBSCRIPTIONS = new CountingSubscription[0];

    @Override
    public final void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.setOnce(this.upstream, s)) {
            boolean fused = s instanceof FusedSubscription;
            long unbounded = Long.MAX_VALUE;
            if (fused) {
                FusedQueue qs = (FusedSubscription) s;
                // The mode returned here decides whether the subscription itself serves as the
                // queue.
                int m = qs.requestFusion(3);
                // In mode 1 the queue already holds every item, so done is set now, nothing is
                // requested and drain runs at once.
                if (m == 1) {
                    this.sourceMode = m;
                    this.queue = qs;
                    this.done = true;
                    this.drain();
                    return;
                }

                // In mode 2 items arrive through the subscription's queue and onNext only signals,
                // but demand is still requested.
                if (m == 2) {
                    this.sourceMode = m;
                    this.queue = qs;
                    int size = this.bufferSize;
                    s.request(size >= 0 ? size : unbounded);
                    return;
                }
            }

            int capacity = this.bufferSize;
            // A bufferSize of -16 gives SpscQueue(16) and an unbounded request, while 128 gives a
            // bounded queue of 128.
            this.queue = capacity < 0 ? new SpscQueue(-capacity) : new BoundedArrayQueue(capacity);
            int requested = this.bufferSize;
            s.request(requested >= 0 ? requested : unbounded);
        }

    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            // A rejected offer cancels upstream and fails all subscribers. In fused modes t is not
            // stored, because drain polls the subscription directly.
            if (this.sourceMode == 0 && !this.queue.offer(t)) {
                ((ReactiveSubscription) this.upstream.get()).cancel();
                this.onError(new ProcessingException3());
            } else {
                this.drain();
            }
        }

    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            // A signal that arrives after termination is passed to PluginHooks.
            PluginHooks.onError(t);
        } else {
            this.error = t;
            this.done = true;
            this.drain();
        }

    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.drain();
        }

    }

    @Override
    public final void subscribe(DownstreamSubscriber t) {
        CountingSubscription parent = new CountingSubscription(t, this);
        // onSubscribe runs before the subscriber is added, so the subscriber may request or cancel
        // immediately.
        t.onSubscribe(parent);

        CountingSubscription[] curr;
        while (true) {
            curr = (CountingSubscription[]) this.subscribersRef.get();
            // A subscriber that arrives after termination receives only the terminal signal, using
            // the stored error if there is one.
            if (curr == TERMINATED_SUBSCRIPTIONS) {
                Throwable e = this.error;
                if (e != null) {
                    t.onError(e);
                } else {
                    t.onComplete();
                }

                return;
            }

            int n = curr.length;
            // The array is copied with the new entry appended. A failed compare-and-set means
            // another thread changed the array, so the copy is rebuilt from the fresh one.
            CountingSubscription[] next = new CountingSubscription[n + 1];
            System.arraycopy(curr, 0, next, 0, n);
            next[n] = parent;
            if (this.subscribersRef.compareAndSet(curr, next)) {
                break;
            }
        }

        // Long.MIN_VALUE marks a cancelled subscription. If it was cancelled during onSubscribe,
        // the new entry is removed instead of draining.
        if (parent.get() == Long.MIN_VALUE) {
            this.remove(parent);
        } else {
            this.drain();
        }

    }

    public final void remove(CountingSubscription parent) {
        CountingSubscription[] curr;
        CountingSubscription[] next;
        int n;
        do {
            curr = (CountingSubscription[]) this.subscribersRef.get();
            n = curr.length;
            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; ++i) {
                if (curr[i] == parent) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            // When one subscriber is left, the shared empty array is reused. Otherwise the two
            // copies skip index j, so n = 3 and j = 1 keeps curr[0] and curr[2].
            if (n == 1) {
                next = EMPTY_SUBSCRIPTIONS;
            } else {
                next = new CountingSubscription[n - 1];
                System.arraycopy(curr, 0, next, 0, j);
                System.arraycopy(curr, j + 1, next, j, n - j - 1);
            }
        } while (!this.subscribersRef.compareAndSet(curr, next));

    }

    public final void drain() {
        if (this.wip.getAndIncrement() != 0) {
            return;
        }
        PollableQueue q = this.queue;
        int ci = this.consumedIndex;
        int lim = this.replenishLimit;
        // A mode 1 queue is already complete, so no replenishing requests are sent for it.
        boolean notSync = this.sourceMode != 1;
        AtomicReference subscribersRef = this.subscribersRef;
        CountingSubscription[] subscribers = (CountingSubscription[]) subscribersRef.get();
        int missed = 1;

        outer:
        while (true) {
            int length = subscribers.length;
            if (q != null && length != 0) {
                int count = subscribers.length;
                // Demand is the smallest requested-minus-emitted over live subscribers. For
                // example, requests of 5 and 10 with 2 and 4 emitted give min(3, 6) = 3, and all
                // cancelled gives 0.
                long minRequested = Long.MAX_VALUE;
                for (int j = 0; j < count; ++j) {
                    CountingSubscription s = subscribers[j];
                    long r = s.get();
                    if (r != Long.MIN_VALUE) {
                        long ern = r - s.emitted;
                        if (minRequested > ern) {
                            minRequested = ern;
                        }
                    } else {
                        --length;
                    }
                }

                if (length == 0) {
                    minRequested = 0L;
                }

                while (minRequested != 0L) {
                    if (this.upstream.get() == RequestValidator.CANCELLED) {
                        q.clear();
                        return;
                    }

                    // done is read before poll, so done together with an empty poll means no
                    // further item can arrive.
                    boolean d = this.done;
                    if (d && !this.delayError) {
                        Throwable e = this.error;
                        if (e != null) {
                            this.errorAll(e);
                            return;
                        }
                    }

                    Object t;
                    try {
                        t = q.poll();
                    } catch (Throwable ex) {
                        // A failing poll cancels upstream and ends every subscriber with that
                        // exception.
                        ErrorReporter2.report(ex);
                        RequestValidator.cancel(this.upstream);
                        this.errorAll(ex);
                        return;
                    }

                    boolean empty = t == null;

                    if (d && empty) {
                        Throwable e = this.error;
                        if (e != null) {
                            this.errorAll(e);
                        } else {
                            // The terminal array is swapped in before signalling, so later
                            // subscribe calls replay completion themselves.
                            for (CountingSubscription p : (CountingSubscription[]) this.subscribersRef.getAndSet(TERMINATED_SUBSCRIPTIONS)) {
                                if (p.get() != Long.MIN_VALUE) {
                                    p.source.onComplete();
                                }
                            }
                        }

                        return;
                    }

                    if (empty) {
                        break;
                    }

                    int size = subscribers.length;
                    boolean cancelledFound = false;

                    for (int k = 0; k < size; ++k) {
                        CountingSubscription ps = subscribers[k];
                        long rn = ps.get();
                        if (rn != Long.MIN_VALUE) {
                            // Unbounded subscribers are not counted, so their
                            // requested-minus-emitted stays at Long.MAX_VALUE.
                            if (rn != Long.MAX_VALUE) {
                                ps.emitted += 1L;
                            }

                            ps.source.onNext(t);
                        } else {
                            cancelledFound = true;
                        }
                    }

                    minRequested -= 1L;

                    // After lim items, lim more are requested and the count restarts. With
                    // bufferSize 128, each 96 polls requests 96.
                    if (notSync && ++ci == lim) {
                        ((ReactiveSubscription) this.upstream.get()).request(lim);
                        ci = 0;
                    }

                    CountingSubscription[] current = (CountingSubscription[]) subscribersRef.get();
                    // A cancellation or a changed array restarts the outer loop so that demand is
                    // recomputed against the current subscribers.
                    if (cancelledFound || current != subscribers) {
                        subscribers = current;
                        continue outer;
                    }
                }

                // Termination is checked even with no demand, so a finished, empty queue still
                // completes subscribers that requested nothing more.
                if (minRequested == 0L) {
                    if (this.upstream.get() == RequestValidator.CANCELLED) {
                        q.clear();
                        return;
                    }

                    boolean d = this.done;
                    if (d && !this.delayError) {
                        Throwable e = this.error;
                        if (e != null) {
                            this.errorAll(e);
                            return;
                        }
                    }

                    if (d && q.isEmpty()) {
                        Throwable e = this.error;
                        if (e != null) {
                            this.errorAll(e);
                        } else {
                            for (CountingSubscription p : (CountingSubscription[]) this.subscribersRef.getAndSet(TERMINATED_SUBSCRIPTIONS)) {
                                if (p.get() != Long.MIN_VALUE) {
                                    p.source.onComplete();
                                }
                            }
                        }

                        return;
                    }
                }
            }

            this.consumedIndex = ci;
            // The handled count is subtracted. A non-zero result means new signals arrived
            // meanwhile, so the loop runs again.
            missed = this.wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }

            // drain may run before onSubscribe sets the queue, so the queue is picked up here on a
            // later pass.
            if (q == null) {
                q = this.queue;
            }

            subscribers = (CountingSubscription[]) subscribersRef.get();
        }

    }

    public final void errorAll(Throwable e) {
        // The terminal array is swapped in first, so this pass signals each live subscriber once
        // and skips cancelled ones.
        for (CountingSubscription p : (CountingSubscription[]) this.subscribersRef.getAndSet(TERMINATED_SUBSCRIPTIONS)) {
            if (p.get() != Long.MIN_VALUE) {
                p.source.onError(e);
            }
        }

    }


    public FanOutPublisher(int bufferSize, boolean delayError) {
        this.bufferSize = bufferSize;
        this.replenishLimit = bufferSize - (bufferSize >> 2);
        this.delayError = delayError;
        this.wip = new AtomicInteger();
        this.upstream = new AtomicReference<>();
        this.subscribersRef = new AtomicReference<>(EMPTY_SUBSCRIPTIONS);
    }
}
