/*
 * Shares one lazily created PublishObserverSubject among all subscribers through an
 * AtomicReference. Each subscribe first creates the subject from the connection factory if the
 * slot is empty. It then adds an ObserverDisposable to the subject's observer array with a
 * copy-on-write compare-and-set loop. Finally it removes that observer again if it was cancelled
 * meanwhile, or dispatches it otherwise.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayCacheSource implements Single {

    public final AtomicReference cacheReference;

    public final FrameCallbackSupplier connectionFactory;

    @Override
    public final void subscribe(ResultObserver2 observer) {
        PublishObserverSubject cache;
        // If two subscribers race, the loser's subject is dropped and the loop retries with the
        // winner's. The loser's connection has still been created.
        do {
            cache = (PublishObserverSubject) this.cacheReference.get();
            if (cache != null) {
                break;
            }

            FrameCallback connection = this.connectionFactory.call();
            cache = new PublishObserverSubject(connection, this.cacheReference);
        } while (!this.cacheReference.compareAndSet(null, cache));

        ObserverDisposable inner = new ObserverDisposable(cache, observer);
        observer.onSubscribe(inner);

        ObserverDisposable[] current;
        ObserverDisposable[] next;
        do {
            current = (ObserverDisposable[]) cache.observers.get();
            // A terminated subject takes no new observers. The observer is still dispatched below
            // unless it was cancelled.
            if (current == PublishObserverSubject.TERMINATED) {
                break;
            }

            int n = current.length;
            next = new ObserverDisposable[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = inner;
        } while (!cache.observers.compareAndSet(current, next));

        if (inner.cancelled) {
            cache.removeObserver(inner);
        } else {
            cache.downstream.dispatch(inner);
        }
    }

    public ReplayCacheSource(AtomicReference cacheReference, FrameCallbackSupplier connectionFactory) {
        this.cacheReference = cacheReference;
        this.connectionFactory = connectionFactory;
    }
}
