/*
 * Maps each upstream item to a single-value source and emits the results one at a time, in
 * upstream order, to the downstream. drain is a work-in-progress loop: the atomic counter ensures
 * that only one thread runs it at a time. state gates polling, so a new item is polled only at 0,
 * and a value held at 2 is emitted before polling resumes. Errors collect in a shared holder and
 * end the downstream either at once or only between inner sources, depending on the backpressure
 * mode.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class FlatMapSingleSubscriber extends BaseQueueDrainObserver {
    public final ResultObserver2 downstream;
    public final MapperFunction mapper;
    public final InnerSingleObserver innerObserver;
    public Object item;
    // 0: idle, 1: waiting for the inner source, 2: inner value ready to emit
    public volatile int state;

    public FlatMapSingleSubscriber(ResultObserver2 actual, MapperFunction mapper, int prefetch, BackpressureMode delayBound) {
        super(prefetch, delayBound);
        this.downstream = actual;
        this.mapper = mapper;
        this.innerObserver = new InnerSingleObserver(this);
    }

    @Override
    public final void clearQueue() {
        this.item = null;
    }

    /**
     * Only the caller that raises the counter from 0 runs the loop. Other callers just increment
     * it, which makes the running loop pass again.
     */
    @Override
    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        ResultObserver2 observer = this.downstream;
        BackpressureMode mode = this.strategy;
        PollableQueue queue = this.queue;
        AtomicErrorHolder errors = this.disposables;
        // missed counts drain requests not yet served. If no request arrived during a pass, 1
        // minus 1 gives 0 and the loop exits. If one did arrive, 1 is left over and it loops
        // again.
        int missed = 1;
        while (true) {
            if (!this.cancelled) {
                int currentState = this.state;
                // IMMEDIATE reports an error as soon as it is seen. BOUNDARY waits until no inner
                // source is pending, that is, until state is 0.
                if (errors.get() != null && (mode == BackpressureMode.IMMEDIATE || mode == BackpressureMode.BOUNDARY && currentState == 0)) {
                    queue.clear();
                    this.item = null;
                    errors.terminate(observer);
                    return;
                }
                if (currentState == 0) {
                    // done is read before polling, so an empty poll after done means no further
                    // item can arrive.
                    boolean done = this.done;
                    Object next;
                    try {
                        next = queue.poll();
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        this.cancelled = true;
                        this.upstream.cancel();
                        errors.addError(e);
                        errors.terminate(observer);
                        return;
                    }
                    boolean empty = next == null;
                    if (done && empty) {
                        errors.terminate(observer);
                        return;
                    }
                    if (!empty) {
                        SingleValueSource source;
                        try {
                            Object mapped = this.mapper.apply(next);
                            Objects.requireNonNull(mapped, "The mapper returned a null SingleSource");
                            source = (SingleValueSource) mapped;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            this.upstream.cancel();
                            queue.clear();
                            errors.addError(e);
                            errors.terminate(observer);
                            return;
                        }
                        // state is set before subscribing, because the inner source may deliver
                        // its value synchronously inside subscribe.
                        this.state = 1;
                        source.subscribe(this.innerObserver);
                    }
                } else if (currentState == 2) {
                    Object value = this.item;
                    this.item = null;
                    observer.onNext(value);
                    this.state = 0;
                    // After emitting, the loop rechecks at once rather than consuming missed, so
                    // the next queued item is polled in this same pass.
                    continue;
                }
            } else {
                // Once cancelled, queued items and any held value are discarded on each pass.
                queue.clear();
                this.item = null;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    /**
     * Disposes the inner observer, so a pending inner source stops when the subscriber fails.
     */
    @Override
    public final void cleanupOnError() {
        DisposableRefs.dispose(this.innerObserver);
    }

    @Override
    public final void startFusedDrain() {
        this.downstream.onSubscribe(this);
    }
}
