/*
 * Connects one upstream to a FrameCallback and a copy-on-write array of ReplaySubscription
 * observers. Each upstream signal goes to the callback first, then every current subscription is
 * replayed from it. Terminal signals swap the array for TERMINATED. The object itself holds the
 * upstream disposable, set once. dispose clears the parent reference only while it still points
 * here.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishObserverSubject extends AtomicReference implements ResultObserver2, Disposable2 {
    /**
     * EMPTY and TERMINATED are both zero-length but distinct arrays. The code compares them by
     * identity, so isDisposed is true only for TERMINATED, not for an empty observer list.
     */
    public static final ReplaySubscription[] EMPTY;
    public static final ReplaySubscription[] TERMINATED;
    /**
     * Set by the first onError or onComplete. After that onNext and onComplete do nothing, and a
     * further error goes to ErrorReporter.
     */
    public boolean done;
    public final FrameCallback downstream;
    /**
     * Shared slot that may point to this subject; dispose clears it only while it still does.
     */
    public final AtomicReference parent;
    public final AtomicReference observers;
    public final AtomicBoolean cancelled;

    public PublishObserverSubject(final FrameCallback downstream, final AtomicReference parent) {
        this.downstream = downstream;
        this.parent = parent;
        this.observers = new AtomicReference<>(PublishObserverSubject.EMPTY);
        this.cancelled = new AtomicBoolean();
    }

    // Removes the subscription from the observers array with a compare-and-set retry loop.
    public final void remove(final ReplaySubscription subscription) {
        ReplaySubscription[] current;
        ReplaySubscription[] updated;
        do {
            current = (ReplaySubscription[]) this.observers.get();
            final int length = current.length;
            // An empty array, including TERMINATED, means there is nothing to remove.
            if (length == 0) {
                return;
            }
            int index = -1;
            for (int k = 0; k < length; ++k) {
                // Matches with equals and removes only the first match.
                if (current[k].equals(subscription)) {
                    index = k;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            if (length == 1) {
                updated = PublishObserverSubject.EMPTY;
            } else {
                // Example: removing index 1 from [a, b, c] copies a, then copies c into slot 1,
                // giving [a, c].
                updated = new ReplaySubscription[length - 1];
                System.arraycopy(current, 0, updated, 0, index);
                System.arraycopy(current, index + 1, updated, index, length - index - 1);
            }
        } while (!this.observers.compareAndSet(current, updated));
    }

    @Override
    public final void onSubscribe(final Disposable2 disposable) {
        // setOnce stores only the first upstream. On that first success, observers registered
        // earlier are replayed at once.
        if (DisposableHelper.setOnce(this, disposable)) {
            for (ReplaySubscription subscription : (ReplaySubscription[]) this.observers.get()) {
                this.downstream.replay(subscription);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.observers.get() == PublishObserverSubject.TERMINATED;
    }

    @Override
    public final void onNext(final Object o) {
        if (!this.done) {
            this.downstream.next(o);
            for (ReplaySubscription subscription : (ReplaySubscription[]) this.observers.get()) {
                this.downstream.replay(subscription);
            }
        }
    }

    @Override
    public final void onError(final Throwable throwable) {
        if (this.done) {
            ErrorReporter.onError(throwable);
        } else {
            this.done = true;
            this.downstream.error(throwable);
            // getAndSet installs TERMINATED and returns the last live observers in one step, so
            // each of them is replayed after the error is recorded.
            for (ReplaySubscription subscription : (ReplaySubscription[]) this.observers.getAndSet(PublishObserverSubject.TERMINATED)) {
                this.downstream.replay(subscription);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.complete();
            for (ReplaySubscription subscription : (ReplaySubscription[]) this.observers.getAndSet(PublishObserverSubject.TERMINATED)) {
                this.downstream.replay(subscription);
            }
        }
    }

    @Override
    public final void dispose() {
        // Marks the subject terminated first, so isDisposed is true even before the upstream
        // itself is disposed.
        this.observers.set(PublishObserverSubject.TERMINATED);
        this.parent.compareAndSet(this, null);
        DisposableHelper.dispose(this);
    }

    static {
        EMPTY = new ReplaySubscription[0];
        TERMINATED = new ReplaySubscription[0];
    }
}
