/*
 * Forwards an item downstream only when its key differs from the previous item's key, as judged by
 * the comparator; the first item always passes. The push path (onNext) and the fused pull path
 * (poll) share previous and hasPrevious.
 */
package com.belrorix.camerakit.internal;

public final class DistinctUntilChangedSubscriber extends ForwardingObserver {
    public Object previous;
    public boolean hasPrevious;
    public final KeyFunction keySelector;
    public final EqualityChecker comparator;

    public DistinctUntilChangedSubscriber(ResultObserver2 resultObserver2, KeyFunction keySelector, EqualityChecker comparator) {
        super(resultObserver2);
        this.keySelector = keySelector;
        this.comparator = comparator;
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // In a non-zero fusion mode the item passes through untouched, and poll does the
        // filtering.
        if (this.sourceMode != 0) {
            this.downstream.onNext(obj);
            return;
        }
        try {
            Object key = this.keySelector.apply(obj);
            if (this.hasPrevious) {
                boolean matches = this.comparator.matches(this.previous, key);
                // The key is stored even on a match, so each item is compared with its direct
                // predecessor: keys A, A, B, B emit only the first A and the first B.
                this.previous = key;
                if (matches) {
                    return;
                }
            } else {
                this.hasPrevious = true;
                this.previous = key;
            }
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            this.upstreamSubscription.dispose();
            fail(th);
            return;
        }
        this.downstream.onNext(obj);
    }

    @Override
    public final Object poll() {
        Object obj;
        boolean z;
        do {
            obj = this.queueFuseable.poll();
            if (obj == null) {
                return null;
            }
            Object key = this.keySelector.apply(obj);
            if (!this.hasPrevious) {
                this.hasPrevious = true;
                this.previous = key;
                return obj;
            }
            z = !this.comparator.matches(this.previous, key);
            this.previous = key;
        } while (!z);
        return obj;
    }
}
