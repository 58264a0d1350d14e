/*
 * Merges an iterable of completable sources by subscribing every source to one shared counting
 * observer that reports to the downstream. The counter starts at one for the loop itself and gains
 * one for each source before that source is subscribed. The loop ends by signalling completion
 * through the counting observer once the iterator runs out. It stops early if the shared composite
 * has been disposed, or if getting the iterator, asking for the next element or a null element
 * fails.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeSources extends Completable {
    public final Iterable sources;

    public CompletableMergeSources(Collection collection) {
        this.sources = collection;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        CompositeDisposable disposables = new CompositeDisposable();
        // Starts at one to stand for the iteration loop, so the count already covers the loop
        // before any source exists.
        AtomicInteger pendingCounter = new AtomicInteger(1);
        CountDownObserver countDown = new CountDownObserver(observer, disposables, pendingCounter);
        // The downstream gets the counting observer before any source is iterated, so it can
        // cancel mid-loop; the disposed checks around each iterator call honour that.
        observer.onSubscribe(countDown);
        Iterator it;
        try {
            Iterator itr = this.sources.iterator();
            Objects.requireNonNull(itr, "The source iterator returned is null");
            it = itr;
        } catch (Throwable e3) {
            ErrorReporter2.throwIfFatal(e3);
            observer.onError(e3);
            return;
        }
        while (!disposables.disposed) {
            boolean hasNext;
            try {
                hasNext = it.hasNext();
            } catch (Throwable e2) {
                ErrorReporter2.throwIfFatal(e2);
                // Disposing the composite first cancels sources already subscribed before the
                // error goes out through the counting observer.
                disposables.dispose();
                countDown.onError(e2);
                return;
            }
            if (!hasNext) {
                countDown.onComplete();
                return;
            }
            if (disposables.disposed) {
                return;
            }
            CompletableSource source;
            try {
                Object next = it.next();
                Objects.requireNonNull(next, "The iterator returned a null CompletableSource");
                source = (CompletableSource) next;
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                disposables.dispose();
                countDown.onError(e);
                return;
            }
            if (disposables.disposed) {
                return;
            }
            // Incremented before subscribing, so the count already includes this source if it
            // finishes synchronously inside subscribe.
            pendingCounter.getAndIncrement();
            ((Completable) source).subscribe(countDown);
        }
    }
}
