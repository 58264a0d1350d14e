/*
 * Buffers the items of one inner source for an InnerCoordinator parent and asks the parent to
 * drain after every signal. On subscription it either adopts a fusing source as its queue or
 * creates its own queue sized from prefetch. onNext, onError and onComplete only enqueue, record
 * the error or set done, then call drain, so the parent reads queue and done. The AtomicReference
 * holds the upstream disposable, set once in onSubscribe and used by dispose and isDisposed.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferedInnerObserver extends AtomicReference implements ResultObserver2, Disposable2 {
    public final InnerQueueParent parent;
    public final int prefetch;
    public SimpleQueue queue;
    public int fusionMode;
    public volatile boolean done;

    public BufferedInnerObserver(InnerQueueParent parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
    }

    @Override
    public final void onSubscribe(Disposable2 s) {
        // When setOnce returns false nothing else happens, so a second onSubscribe leaves queue
        // and fusion mode unchanged.
        if (DisposableRefs.setOnce(this, s)) {
            if (s instanceof FuseableDisposable) {
                FusedQueue qd = (FuseableDisposable) s;
                // 3 requests any fusion mode; 1 is synchronous, 2 is asynchronous
                int m = qd.requestFusion(3);
                // Synchronous fusion: the source already holds every item, so the observer is done
                // at once and drains without creating its own queue.
                if (m == 1) {
                    fusionMode = m;
                    queue = qd;
                    done = true;
                    InnerCoordinator p = (InnerCoordinator) parent;
                    done = true;
                    p.drain();
                    return;
                }
                // Asynchronous fusion: the source is the queue, and later onNext calls only signal
                // that items are ready.
                if (m == 2) {
                    fusionMode = m;
                    queue = qd;
                    return;
                }
            }

            // Positive prefetch gives SpscQueue(prefetch), otherwise SpscLinkedQueue(-prefetch);
            // for example 16 gives SpscQueue(16), and -8 gives SpscLinkedQueue(8).
            int p = -prefetch;

            if (p < 0) {
                queue = new SpscQueue(-p);
            } else {
                queue = new SpscLinkedQueue(p);
            }
        }
    }

    @Override
    public final void onNext(Object t) {
        InnerCoordinator p = (InnerCoordinator) parent;
        // Items are offered only in non-fused mode; fused sources keep their own items and the
        // parent pulls them during drain.
        if (fusionMode == 0) {
            queue.offer(t);
        }
        p.drain();
    }

    @Override
    public final void onError(Throwable t) {
        InnerCoordinator p = (InnerCoordinator) parent;
        // If the parent does not accept the error, the observer is not marked done and no drain
        // happens.
        if (p.errors.tryAddError(t)) {
            // In immediate mode the parent's upstream is disposed before this observer drains.
            if (p.errorMode == ErrorDeliveryMode.IMMEDIATE) {
                p.upstream.dispose();
            }
            done = true;
            p.drain();
        }
    }

    @Override
    public final void onComplete() {
        InnerCoordinator p = (InnerCoordinator) parent;
        done = true;
        p.drain();
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        // Checks the upstream disposable that onSubscribe stored in this AtomicReference.
        return DisposableRefs.isDisposed((Disposable2) get());
    }
}
