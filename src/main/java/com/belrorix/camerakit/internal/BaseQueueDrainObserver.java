/*
 * Base for an observer that queues upstream items and hands them to a drain loop supplied by a
 * subclass. The AtomicInteger value it extends serves as a work counter, and dispose clears the
 * queue only when that counter was 0. onSubscribe must come first, because it creates the queue
 * that onNext and dispose use. Subclasses supply drain, startFusedDrain and cleanupOnError.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseQueueDrainObserver extends AtomicInteger implements ResultObserver2, Disposable2 {
    public final BackpressureMode strategy;
    public final Subscription disposables;
    public final int bufferSize;
    public volatile boolean done;
    public volatile boolean cancelled;
    public SimpleQueue queue;
    public Disposable2 upstream;

    public BaseQueueDrainObserver(int bufferSize, BackpressureMode strategy) {
        this.strategy = strategy;
        this.disposables = new Subscription();
        this.bufferSize = bufferSize;
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors that tryAddError rejects are dropped without a drain. With IMMEDIATE,
        // cleanupOnError runs before done is set and drain is called.
        if (this.disposables.tryAddError(throwable)) {
            if (this.strategy == BackpressureMode.IMMEDIATE) {
                cleanupOnError();
            }
            this.done = true;
            drain();
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposableReference) {
        if (DisposableHelper.setOnce(this.upstream, disposableReference)) {
            this.upstream = disposableReference;
            if (disposableReference instanceof FusedQueueDisposable) {
                FuseableQueue fuseable = (FusedQueueDisposable) disposableReference;
                // Asks for fusion with mode 7. A result of 1 or 2 makes the upstream itself the
                // queue, and any other result falls through to a new SpscQueue of bufferSize.
                int transition = fuseable.requestFusion(7);
                // 1: synchronous fusion, the upstream queue is already complete
                if (transition == 1) {
                    this.queue = fuseable;
                    this.done = true;
                    startFusedDrain();
                    drain();
                    return;
                } else if (transition == 2) {
                    this.queue = fuseable;
                    startFusedDrain();
                    return;
                }
            }
            this.queue = new SpscQueue(this.bufferSize);
            startFusedDrain();
        }
    }

    @Override
    public final void onNext(Object obj) {
        // A null item is not queued but still triggers a drain.
        if (obj != null) {
            this.queue.offer(obj);
        }
        drain();
    }

    @Override
    public final void dispose() {
        this.cancelled = true;
        this.upstream.dispose();
        cleanupOnError();
        this.disposables.terminate();
        // Clears the queue only if the counter was 0 before this increment.
        if (getAndIncrement() == 0) {
            this.queue.clear();
            clearQueue();
        }
    }

    public abstract void cleanupOnError();

    public abstract void drain();

    public abstract void startFusedDrain();

    public void clearQueue() {
    }
}
