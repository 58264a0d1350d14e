/*
 * Shares one subscription to a Single upstream among many observers through a ReplayConnection
 * held in an AtomicReference. connectAndEmit finds or installs a live connection, hands it to the
 * consumer, and subscribes upstream only the first time that connection is connected.
 * subscribeActual adds each observer to the connection's subscriber array, or replays the stored
 * error or completion once the connection has terminated. cleanupConnection clears the reference
 * when the held connection is disposed, so the next connect starts fresh; all updates use
 * compare-and-set loops rather than locks.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayPublisher extends ReplayBase {
    public final AtomicReference connectionRef;
    public final Single upstream;

    public ReplayPublisher(Single upstream) {
        this.upstream = upstream;
        this.connectionRef = new AtomicReference();
    }

    @Override
    public final void connectAndEmit(Consumer2 connectionConsumer) {
        boolean shouldConnect;
        ReplayConnection replayConnection;
        // Reuses a live connection; otherwise tries to swap a new one in for the null or disposed
        // one, and loops if another thread changed the reference first.
        while (true) {
            ReplayConnection current = (ReplayConnection) this.connectionRef.get();
            if (current != null && !current.isDisposed()) {
                replayConnection = current;
                break;
            }
            ReplayConnection created = new ReplayConnection(this.connectionRef);
            if (this.connectionRef.compareAndSet(current, created)) {
                replayConnection = created;
                break;
            }
        }
        // Only the caller that flips connected from false to true subscribes upstream, and the
        // plain get() skips the CAS once the connection is already connected.
        if (!replayConnection.connected.get() && replayConnection.connected.compareAndSet(false, true)) {
            shouldConnect = true;
        } else {
            shouldConnect = false;
        }
        // The consumer receives the connection before upstream is subscribed. If the consumer
        // throws, the error is reported and rethrown wrapped, and upstream is never subscribed.
        try {
            connectionConsumer.accept(replayConnection);
        } catch (Throwable error) {
            ErrorReporter2.report(error);
            throw ExceptionUtils.wrap(error);
        }
        if (shouldConnect) {
            this.upstream.subscribe(replayConnection);
        }
    }

    @Override
    public final void cleanupConnection() {
        ReplayConnection replayConnection = (ReplayConnection) this.connectionRef.get();
        if (replayConnection != null && replayConnection.isDisposed()) {
            // The CAS clears the reference only if it still holds this disposed connection, so a
            // newer one installed meanwhile is kept.
            this.connectionRef.compareAndSet(replayConnection, null);
        }
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        ReplayConnection replayConnection;
        // Here an existing connection is reused even if disposed, and a new one is created only
        // when the reference is null.
        while (true) {
            ReplayConnection current = (ReplayConnection) this.connectionRef.get();
            if (current == null) {
                replayConnection = new ReplayConnection(this.connectionRef);
                if (this.connectionRef.compareAndSet(current, replayConnection)) {
                    break;
                }
            } else {
                replayConnection = current;
                break;
            }
        }
        ReplayInnerSubscription inner = new ReplayInnerSubscription(observer, replayConnection);
        // The observer gets its disposable before it joins the array, so it can cancel before any
        // event arrives.
        observer.onSubscribe(inner);
        while (true) {
            // The connection's value is either the TERMINATED marker or the current array of inner
            // subscriptions.
            Object state = replayConnection.get();
            if (state == ReplayConnection.TERMINATED) {
                Throwable error = replayConnection.error;
                if (error != null) {
                    observer.onError(error);
                    return;
                } else {
                    observer.onComplete();
                    return;
                }
            }
            ReplayInnerSubscription[] current = (ReplayInnerSubscription[]) state;
            int length = current.length;
            // Copy-on-write: an array of 2 becomes a new array of 3 with inner at index 2. The CAS
            // fails and the loop retries if the array changed meanwhile.
            ReplayInnerSubscription[] next = new ReplayInnerSubscription[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = inner;
            if (replayConnection.compareAndSet(current, next)) {
                // If the observer disposed between onSubscribe and the CAS, it is removed again
                // right after being added.
                if (inner.isDisposed()) {
                    replayConnection.removeInner(inner);
                    return;
                }
                return;
            }
        }
    }
}
