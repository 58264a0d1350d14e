/*
 * Buffers incoming values in a bounded single-producer queue and asks the drainer to process the
 * buffer after every signal.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferingObserver2 implements ResultObserver2 {
    public Throwable error;
    /**
     * Volatile so the draining thread sees termination; error is written first, so a drainer
     * reading done as true also sees the error.
     */
    public volatile boolean done;
    public final Drainer drainer;
    public final SpscQueue queue;
    public final AtomicReference upstream = new AtomicReference();

    public BufferingObserver2(Drainer drainer, int bufferSize) {
        this.drainer = drainer;
        this.queue = new SpscQueue(bufferSize);
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // setOnce keeps only the first upstream handed to this observer.
        DisposableHelper.setOnce(this.upstream, d);
    }

    @Override
    public final void onNext(Object t) {
        this.queue.offer(t);
        this.drainer.drain();
    }

    @Override
    public final void onError(Throwable e) {
        this.error = e;
        this.done = true;
        this.drainer.drain();
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.drainer.drain();
    }
}
