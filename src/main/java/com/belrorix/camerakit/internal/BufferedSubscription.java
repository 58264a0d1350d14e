/*
 * Per-subscriber link to a PublishProcessor that keeps its outstanding request count in its own
 * AtomicLong value. It forwards values to the subscriber and queues values that arrive while
 * another emission is under way. onNext chooses between direct delivery and queueing, emit
 * delivers one value or a terminal signal, and drain empties queued batches until none remain.
 * cancel marks the link done and removes it from the processor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class BufferedSubscription extends AtomicLong implements ReactiveSubscription, LensProcessingMarker {
    public final Subscriber actual;
    public final PublishProcessor source;
    public EventQueue queue;
    public boolean fusedMode;
    public boolean emitting;
    public boolean missed;
    public long emitted;
    public volatile boolean done;

    public BufferedSubscription(Subscriber actual, PublishProcessor source) {
        this.actual = actual;
        this.source = source;
    }

    @Override
    public final void request(long n) {
        if (RequestValidator.validate(n)) {
            BackpressureHelper.add(this, n);
        }
    }

    @Override
    public final void cancel() {
        // The done check means only the first call removes this link from the source; later calls
        // do nothing.
        if (!done) {
            done = true;
            source.remove(this);
        }
    }

    public final void onNext(Object value, long index) {
        if (!done) {
            // Once missed is set, later values skip the lock and go straight to emit.
            if (!missed) {
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    // A value whose index equals the emitted counter is dropped.
                    if (emitted == index) {
                        return;
                    }

                    // While emitting is set, the value goes into a queue created on first use, for
                    // drain to handle later.
                    if (emitting) {
                        EventQueue eventQueue = queue;

                        if (eventQueue != null) {
                            eventQueue.add(value);
                        } else {
                            eventQueue = new EventQueue();
                            queue = eventQueue;
                            queue.add(value);
                        }

                        return;
                    }

                    fusedMode = true;
                }

                // This is set outside the lock; from here on onNext takes the fast path.
                missed = true;
            }

            emit(value);
        }
    }

    @Override
    public final boolean emit(Object value) {
        // The result is true for a stop (done, completed, errored or out of requests) and false
        // after a normal delivery.
        if (done) {
            return true;
        } else if (CompletionSignal.isComplete(value)) {
            actual.onComplete();
            return true;
        } else {
            if (value instanceof ErrorNotice) {
                actual.onError(((ErrorNotice) value).error);
                return true;
            }

            long requested = get();

            // With requests left, one value is delivered and the count drops by one, for example 3
            // becomes 2; Long.MAX_VALUE counts as unbounded and is never decremented.
            if (requested != 0L) {
                actual.onNext(value);

                if (requested != Long.MAX_VALUE) {
                    decrementAndGet();
                }

                return false;
            } else {
                // With zero requests the link cancels itself before reporting the error, so no
                // further values get through.
                cancel();
                actual.onError(new ProcessingException3("Could not deliver value due to lack of requests"));
                return true;
            }
        }
    }

    public final void drain() {
        while (!done) {
            EventQueue eventQueue;

            // The queue is taken and cleared under the lock, so new values start a fresh queue
            // while the taken batch is emitted outside it; emitting is cleared only when nothing
            // is left.
            synchronized (this) {
                eventQueue = queue;

                if (eventQueue != null) {
                    queue = null;
                } else {
                    emitting = false;
                    break;
                }
            }

            eventQueue.forEachWhile(this);
        }
    }
}
