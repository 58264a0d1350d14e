/*
 * Inner observer for one single-result source in a merge: it holds its own subscription in the
 * AtomicReference it extends and reports its value, completion or error to the parent merge
 * subscriber. The parent's atomic integer acts as the work-in-progress counter and drain lock,
 * active counts live sources, and queue holds values that could not be emitted directly. Each
 * signal removes this observer from the parent's set, decrements active once, asks upstream for
 * one more source when prefetch is bounded, and either finishes the work itself or leaves it to
 * drain.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeInnerObserver extends AtomicReference implements SubscriberSink, Disposable2 {
    public final MaybeMergeSubscriber parent;

    public MaybeInnerObserver(MaybeMergeSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        // Disposes whatever subscription is stored in this reference.
        DisposableRefs.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableRefs.isDisposed((Disposable2) get());
    }

    @Override
    public final void onComplete() {
        MaybeMergeSubscriber parent = this.parent;
        // Removes this inner from the parent's set first, so later disposal of the set no longer
        // reaches it.
        parent.set.delete(this);
        if (parent.get() == 0) {
            boolean z = false;
            // Winning the 0 to 1 transition gives this thread the drain lock for the fast path.
            if (parent.compareAndSet(0, 1)) {
                int i = 0;
                if (parent.active.decrementAndGet() == 0) {
                    i = 1;
                }
                SpscQueue queue = (SpscQueue) parent.queue.get();
                // When this was the last active source and nothing is queued, the consumer is
                // terminated with any collected error or completion.
                if (i != 0 && (queue == null || queue.isEmpty())) {
                    parent.errors.tryTerminateConsumer(parent.downstream);
                    return;
                }
                // Integer.MAX_VALUE prefetch means unbounded, so no replacement source is
                // requested.
                if (parent.prefetch != Integer.MAX_VALUE) {
                    parent.upstream.request(1L);
                }
                // A non-zero count after decrementing means other signals arrived meanwhile and
                // must be drained.
                if (parent.decrementAndGet() != 0) {
                    z = true;
                }
                if (z) {
                    parent.drain();
                    return;
                }
                return;
            }
        }
        // Slow path: another thread holds the drain lock, so this only updates counters and lets
        // the increment below tell the holder to loop again.
        parent.active.decrementAndGet();
        if (parent.prefetch != Integer.MAX_VALUE) {
            parent.upstream.request(1L);
        }
        if (parent.getAndIncrement() != 0) {
            return;
        }
        parent.drain();
    }

    @Override
    public final void onError(Throwable e) {
        MaybeMergeSubscriber parent = this.parent;
        parent.set.delete(this);
        // tryAddThrowable can refuse the error, in which case nothing else happens here.
        if (parent.errors.tryAddThrowable(e)) {
            // Without delayErrors the first error cancels upstream and disposes every other inner
            // source; with it, merging continues and a replacement is requested.
            if (!parent.delayErrors) {
                parent.upstream.cancel();
                parent.set.dispose();
            } else if (parent.prefetch != Integer.MAX_VALUE) {
                parent.upstream.request(1L);
            }
            parent.active.decrementAndGet();
            // Drains only when no one else is draining; otherwise the increment signals the active
            // drainer.
            if (parent.getAndIncrement() == 0) {
                parent.drain();
            }
        }
    }

    @Override
    public final void onNext(Object o) {
        MaybeMergeSubscriber parent = this.parent;
        parent.set.delete(this);
        // Fast path is taken only when no drain is running and this thread wins the lock.
        if (parent.get() == 0) {
            int i = 0;
            if (parent.compareAndSet(0, 1)) {
                if (parent.active.decrementAndGet() == 0) {
                    i = 1;
                }
                // Direct emission needs outstanding demand; without it the value is queued below.
                if (parent.requested.get() != 0L) {
                    // Fast path: emit directly while holding the drain lock
                    parent.downstream.onNext(o);
                    SpscQueue queue = (SpscQueue) parent.queue.get();
                    // If this value came from the last active source and nothing is queued, the
                    // stream terminates right after emitting it.
                    if (i != 0 && (queue == null || queue.isEmpty())) {
                        parent.errors.tryTerminateConsumer(parent.downstream);
                        return;
                    }
                    // One unit of demand is consumed for the emitted value, e.g. 3 requested
                    // becomes 2.
                    RequestCounter.produced(parent.requested, 1L);
                    if (parent.prefetch != Integer.MAX_VALUE) {
                        parent.upstream.request(1L);
                    }
                } else {
                    SpscQueue queue = (SpscQueue) parent.queue.get();
                    if (queue == null) {
                        // The queue is created lazily; a thread losing the compare-and-set uses
                        // the queue the winner installed.
                        queue = new SpscQueue(FlowableDefaults.BUFFER_SIZE);
                        if (!parent.queue.compareAndSet(null, queue)) {
                            queue = (SpscQueue) parent.queue.get();
                        }
                    }
                    // Several inner observers can offer at once to this single-producer queue, so
                    // offers are synchronized on it.
                    synchronized (queue) {
                        queue.offer(o);
                    }
                }
                // 0 means no signals arrived while this thread held the lock, so no drain is
                // needed.
                if (parent.decrementAndGet() == 0) {
                    return;
                }
                parent.drain();
                return;
            }
        }
        // Slow path: the value is always queued and left for the drainer.
        SpscQueue queue = (SpscQueue) parent.queue.get();
        if (queue == null) {
            queue = new SpscQueue(FlowableDefaults.BUFFER_SIZE);
            if (!parent.queue.compareAndSet(null, queue)) {
                queue = (SpscQueue) parent.queue.get();
            }
        }
        synchronized (queue) {
            queue.offer(o);
        }
        parent.active.decrementAndGet();
        if (parent.getAndIncrement() != 0) {
            return;
        }
        parent.drain();
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // Stores the subscription once through setOnce.
        DisposableRefs.setOnce(this, d);
    }
}
