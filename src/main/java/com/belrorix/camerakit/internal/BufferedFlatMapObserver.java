/*
 * Collects upstream items into a buffer collection and passes each filled buffer downstream as one
 * item when flushBuffer swaps in a fresh one; onComplete queues the last buffer and ends the
 * stream. Buffers go through the queue held in scheduler and are drained by whichever thread moves
 * wip up from 0, so only one thread emits from the queue at a time. A BoundaryObserver built in
 * onSubscribe is subscribed to publisher, and dispose tears down both it and the upstream. The
 * done flag means disposed, while cancelled marks that upstream has finished and no more buffers
 * will be queued.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Objects;

public final class BufferedFlatMapObserver extends AbstractDelegatingObserver implements Disposable2 {
    public final ValueSupplier bufferSupplier;
    /**
     * Null once onComplete has taken it, after which onNext drops items and flushBuffer does
     * nothing; guarded by this object's monitor.
     */
    public Collection buffer;
    public BoundaryObserver innerObserver;
    public Disposable2 upstream;
    public final Single publisher;

    public BufferedFlatMapObserver(SerializedObserver2 observer, ValueSupplier valueSupplier, Single single) {
        super(observer, new MpscLinkedQueue());
        this.bufferSupplier = valueSupplier;
        this.publisher = single;
    }

    @Override
    public final void dispose() {
        if (!this.done) {
            this.done = true;
            DisposableHelper.dispose(this.innerObserver.upstreamRef);
            this.upstream.dispose();
            // Clears the queue only if no drain is running; a running drain sees done and clears
            // it itself.
            if (this.wip.getAndIncrement() == 0) {
                this.scheduler.clear();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.done;
    }

    @Override
    public final void onComplete() {
        Collection collection;
        synchronized (this) {
            collection = this.buffer;
            if (collection == null) {
                return;
            }
            // Nulling the buffer under the lock makes a second onComplete return early and stops
            // onNext adding to a buffer already handed off.
            this.buffer = null;
        }
        this.scheduler.offer(collection);
        // Set after the offer, so a drain that reads cancelled as true and then polls null knows
        // the last buffer has already gone out.
        this.cancelled = true;
        if (this.wip.getAndIncrement() == 0) {
            SimpleQueue simpleQueue = this.scheduler;
            ResultObserver2 resultObserver2 = this.downstream;
            int missed = 1;
            outer:
            while (!this.done) {
                boolean finished = this.cancelled;
                boolean isEmpty = simpleQueue.isEmpty();
                if (!finished || !isEmpty) {
                    while (true) {
                        finished = this.cancelled;
                        Object poll = simpleQueue.poll();
                        if (this.done) {
                            simpleQueue.clear();
                            dispose();
                            return;
                        }
                        if (finished && poll == null) {
                            break;
                        }
                        if (poll == null) {
                            // No item right now: give back the counted missed signals; a nonzero
                            // result means more were offered meanwhile, so loop again. E.g. wip 2
                            // with missed 1 leaves 1, and the next pass drains once more.
                            missed = this.wip.addAndGet(-missed);
                            if (missed == 0) {
                                return;
                            }
                            continue outer;
                        }
                        resultObserver2.onNext((Collection) poll);
                    }
                }
                dispose();
                resultObserver2.onComplete();
                return;
            }
            simpleQueue.clear();
            dispose();
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Disposes before forwarding, so the current buffer is never emitted and the publisher
        // subscription stops.
        dispose();
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        synchronized (this) {
            Collection collection = this.buffer;
            if (collection != null) {
                collection.add(obj);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            Collection collection;
            try {
                Object obj = this.bufferSupplier.get();
                // A null buffer counts as a supplier failure and takes the error path below.
                Objects.requireNonNull(obj, "The buffer supplied is null");
                collection = (Collection) obj;
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                // Downstream still gets onSubscribe, with a disposed handle, before onError, so
                // the usual signal order holds.
                this.done = true;
                disposable2.dispose();
                ResultObserver2 resultObserver2 = this.downstream;
                resultObserver2.onSubscribe(DisposedSingleton.INSTANCE);
                resultObserver2.onError(th);
                return;
            }
            this.buffer = collection;
            BoundaryObserver boundaryObserver = new BoundaryObserver(this);
            this.innerObserver = boundaryObserver;
            // Downstream may dispose during this call; the done check then keeps publisher from
            // being subscribed.
            this.downstream.onSubscribe(this);
            if (!this.done) {
                this.publisher.subscribe(boundaryObserver);
            }
        }
    }

    // Swaps in a fresh buffer and emits the filled one downstream.
    public final void flushBuffer() {
        Collection nextBuffer;
        try {
            // The fresh buffer is made outside the lock; if the supplier fails, everything is
            // disposed and the error goes downstream.
            Object obj = this.bufferSupplier.get();
            Objects.requireNonNull(obj, "The buffer supplied is null");
            nextBuffer = (Collection) obj;
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            dispose();
            this.downstream.onError(th);
            return;
        }
        Collection collection;
        synchronized (this) {
            collection = this.buffer;
            // Already completed: the fresh buffer is dropped.
            if (collection == null) {
                return;
            }
            this.buffer = nextBuffer;
        }
        ResultObserver2 resultObserver2 = this.downstream;
        SimpleQueue simpleQueue = this.scheduler;
        // Fast path: with no drain running, emit straight away; if other buffers were offered
        // meanwhile, wip stays above zero and this thread drains them.
        if (this.wip.get() == 0 && this.wip.compareAndSet(0, 1)) {
            resultObserver2.onNext(collection);
            if (this.wip.addAndGet(-1) == 0) {
                return;
            }
        } else {
            // Another thread owns the drain, so queue the buffer; bumping wip tells it to loop
            // once more.
            simpleQueue.offer(collection);
            if (this.wip.getAndIncrement() != 0) {
                return;
            }
        }
        int missed = 1;
        outer:
        while (!this.done) {
            boolean finished = this.cancelled;
            boolean isEmpty = simpleQueue.isEmpty();
            if (!finished || !isEmpty) {
                while (true) {
                    finished = this.cancelled;
                    Object poll = simpleQueue.poll();
                    if (this.done) {
                        simpleQueue.clear();
                        dispose();
                        return;
                    }
                    if (finished && poll == null) {
                        break;
                    }
                    if (poll == null) {
                        missed = this.wip.addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        continue outer;
                    }
                    resultObserver2.onNext((Collection) poll);
                }
            }
            dispose();
            resultObserver2.onComplete();
            return;
        }
        simpleQueue.clear();
        dispose();
    }
}
