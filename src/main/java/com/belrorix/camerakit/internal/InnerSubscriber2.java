/*
 * One inner subscriber of a merge: it takes items from one source and either emits them straight
 * to the parent's downstream or queues them for the parent's drain loop. The parent's own atomic
 * integer is the work-in-progress counter that serializes emission. Its requested counter, error
 * container and subscribers array are shared by every inner subscriber. Items are requested in a
 * first batch of prefetch and then replenished every limit items.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber2 extends AtomicReference implements ProcessorSubscriber, Disposable2 {
    public final MergeSubscriber parent;
    public final long index;
    public final int prefetch;
    public final int limit;

    public volatile boolean done;
    public volatile SimpleQueue queue;

    public long requested;
    public int fusionMode;

    public InnerSubscriber2(final MergeSubscriber parent, final int prefetch, final long index) {
        this.index = index;
        this.parent = parent;
        this.prefetch = prefetch;
        // A quarter of prefetch: with prefetch 128, another 32 items are requested after each 32
        // delivered.
        this.limit = (prefetch >> 2);
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == RequestValidator.CANCELLED;
    }

    @Override
    public final void dispose() {
        RequestValidator.cancel(this);
    }

    @Override
    public final void onSubscribe(final ReactiveSubscription subscription) {
        // setOnce accepts only the first subscription; when it returns false, nothing is
        // requested.
        if (!RequestValidator.setOnce(this, subscription))
            return;

        if (subscription instanceof QueueSubscription) {
            final FusedQueue queue = (QueueSubscription) subscription;
            int mode = queue.requestFusion(7);

            // 1: synchronous fusion, 2: asynchronous fusion
            if (mode == 1) {
                // In synchronous mode the queue already holds every item, so the inner is marked
                // done at once and no request is made.
                this.fusionMode = mode;
                this.queue = queue;
                this.done = true;
                this.parent.drain();
                return;
            } else if (mode == 2) {
                // Asynchronous mode still falls through to the request below, and onNext then only
                // signals that the queue has items.
                this.fusionMode = mode;
                this.queue = queue;
            }
        }
        subscription.request(this.prefetch);
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public final void onError(final Throwable throwable) {
        // Setting CANCELLED makes isDisposed report true for this inner.
        this.lazySet(RequestValidator.CANCELLED);
        final MergeSubscriber parent = this.parent;
        // Only an error that the parent's container accepts ends this inner; otherwise nothing
        // further happens here.
        if (parent.errors.tryAddThrowable(throwable)) {
            this.done = true;

            if (!parent.delayErrors) {
                // Without delayErrors the whole merge stops: upstream is cancelled, and swapping
                // in the CANCELLED array hands the current inners to this loop for disposal.
                parent.upstream.cancel();

                final InnerSubscriber2[] subscribers = (InnerSubscriber2[]) parent.subscribers.getAndSet(MergeSubscriber.CANCELLED);

                for (InnerSubscriber2 subscriber : subscribers) {
                    subscriber.dispose();
                }
            }

            parent.drain();
        }
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void onNext(final Object item) {
        if (this.fusionMode == 2) {
            this.parent.drain();
            return;
        }

        final MergeSubscriber parent = this.parent;

        // Winning the 0 to 1 transition gives this thread the exclusive right to emit directly.
        if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
            long requested = parent.requested.get();
            SimpleQueue innerQueue = this.queue;

            // Direct emission happens only when this inner's queue is empty, which keeps earlier
            // queued items ahead of this one.
            if (requested != 0L && (innerQueue == null || innerQueue.isEmpty())) {
                parent.downstream.onNext(item);

                // Long.MAX_VALUE means unbounded demand, which is never decremented.
                if (requested != Long.MAX_VALUE) {
                    parent.requested.decrementAndGet();
                }

                // Synchronous fusion makes no requests, so the replenish count is kept only in the
                // other modes.
                if (this.fusionMode != 1) {
                    requested = this.requested + 1L;
                    if (requested >= this.limit) {
                        this.requested = 0L;
                        ((ReactiveSubscription) this.get()).request(requested);
                    } else {
                        this.requested = requested;
                    }
                }
            } else {
                if (innerQueue == null) {
                    innerQueue = new ArrayQueue(parent.bufferSize);
                    this.queue = innerQueue;
                }

                // A refused offer ends the merge with an error through parent.onError.
                if (!innerQueue.offer(item)) {
                    parent.onError(new ProcessingException3("Inner queue full?!"));
                }
            }

            // Reaching zero means no other signal arrived while emitting, so no drain is needed;
            // otherwise control falls through to drainLoop.
            if (parent.decrementAndGet() == 0) {
                return;
            }
        } else {
            SimpleQueue innerQueue = this.queue;
            if (innerQueue == null) {
                innerQueue = new ArrayQueue(parent.bufferSize);
                this.queue = innerQueue;
            }

            if (!innerQueue.offer(item)) {
                parent.onError(new ProcessingException3("Inner queue full?!"));
                return;
            }

            // A nonzero previous count means another thread is draining and will pick up the
            // queued item.
            if (parent.getAndIncrement() != 0) {
                return;
            }
        }

        parent.drainLoop();
    }
}
