/*
 * Inner observer for one single-value source inside a flat-map merge; its own subscription lives
 * in the inherited reference, and every result or error goes to the shared parent. The parent's
 * own counter is a work-in-progress guard so only one thread emits downstream at a time, and its
 * active counter is decremented once per finished inner source. Values arriving while another
 * thread is emitting go into a lazily created shared queue that the parent's drain empties.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerMergeObserver extends AtomicReference implements Observer3, Disposable2 {
    public final FlatMapSingleObserver parent;

    public InnerMergeObserver(FlatMapSingleObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public final void onError(Throwable error) {
        FlatMapSingleObserver flatMapSingleObserver = this.parent;
        // Removed from the parent's set of live inners first, on error and on success alike.
        flatMapSingleObserver.observers.delete(this);
        if (flatMapSingleObserver.errors.tryAddError(error)) {
            // Without delayErrors, a recorded error cancels the upstream and every other inner
            // source at once.
            if (!flatMapSingleObserver.delayErrors) {
                flatMapSingleObserver.upstream.dispose();
                flatMapSingleObserver.observers.dispose();
            }
            flatMapSingleObserver.active.decrementAndGet();
            // Only the call that raises the counter from 0 runs drain; the others leave the work
            // to the drain already running.
            if (flatMapSingleObserver.getAndIncrement() == 0) {
                flatMapSingleObserver.drain();
            }
        }
    }

    @Override
    public final void onNext(Object value) {
        boolean done;
        FlatMapSingleObserver flatMapSingleObserver = this.parent;
        flatMapSingleObserver.observers.delete(this);
        // Fast path: when the counter is 0 and this call wins the 0-to-1 swap, the value goes
        // straight downstream with no queuing.
        if (flatMapSingleObserver.get() != 0 || !flatMapSingleObserver.compareAndSet(0, 1)) {
            // Another emission is in progress: queue the value, creating the queue on first use
            SpscQueue queue = (SpscQueue) flatMapSingleObserver.current.get();
            if (queue == null) {
                queue = new SpscQueue(Observable4.bufferSize);
                // Losing this swap means another inner created the queue first, so that queue is
                // read back and used.
                if (!flatMapSingleObserver.current.compareAndSet(null, queue)) {
                    queue = (SpscQueue) flatMapSingleObserver.current.get();
                }
            }
            // Offers happen under the queue's lock because several inner sources can reach this
            // point at the same time.
            synchronized (queue) {
                queue.offer(value);
            }
            flatMapSingleObserver.active.decrementAndGet();
            if (flatMapSingleObserver.getAndIncrement() != 0) {
                return;
            }
        } else {
            flatMapSingleObserver.downstream.onNext(value);
            if (flatMapSingleObserver.active.decrementAndGet() != 0) {
                done = false;
            } else {
                done = true;
            }
            SpscQueue queue2 = (SpscQueue) flatMapSingleObserver.current.get();
            // If this was the last active inner and nothing is queued, the merge ends here through
            // tryTerminate; otherwise the counter is released and drain runs only if more work was
            // signalled meanwhile.
            if (!done || (queue2 != null && !queue2.isEmpty())) {
                if (flatMapSingleObserver.decrementAndGet() == 0) {
                    return;
                }
            } else {
                flatMapSingleObserver.errors.tryTerminate(flatMapSingleObserver.downstream);
                return;
            }
        }
        // Reached only when this call holds the drain role, from either branch.
        flatMapSingleObserver.drain();
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        DisposableHelper.setOnce(this, disposable2);
    }
}
