/*
 * Base for a subscription that emits items from an Iterator. A request raises demand, and when
 * demand was zero it calls onComplete for unbounded demand or emit(n) otherwise. Synchronous
 * fusion is supported through poll and isEmpty, which pull straight from the iterator.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Objects;

public abstract class IteratorSubscription extends NonOfferableCounter {

    public Iterator iterator;
    public boolean started;
    public volatile boolean cancelled;

    @Override
    public final int requestFusion(int mode) {
        // Grants only the sync bit: mode 3 yields 1 and mode 2 yields 0.
        return mode & 1;
    }

    public abstract void onComplete();

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final void clear() {
        iterator = null;
    }

    public abstract void emit(long n);

    @Override
    public final boolean isEmpty() {
        Iterator current = iterator;
        if (current != null) {
            // Before the first poll, hasNext is not checked, so isEmpty returns false even when
            // the iterator is empty.
            if (started && !current.hasNext()) {
                iterator = null;
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Object poll() {
        Iterator current = iterator;
        if (current == null) {
            return null;
        } else {
            // The first poll calls next without checking hasNext; later polls return null once the
            // iterator is exhausted.
            if (started) {
                if (!current.hasNext()) {
                    return null;
                }
            } else {
                started = true;
            }

            Object next = iterator.next();
            Objects.requireNonNull(next, "Iterator.next() returned a null value");
            return next;
        }
    }

    public IteratorSubscription(Iterator iterator) {
        super();
        this.iterator = iterator;
    }

    @Override
    public final void request(long n) {
        if (RequestValidator.validate(n)) {
            // Only the request that raises demand from zero starts emission; later requests just
            // add to the outstanding count.
            if (BackpressureHelper.add(this, n) == 0L) {
                if (n == Long.MAX_VALUE) {
                    onComplete();
                } else {
                    this.emit(n);
                }
            }
        }
    }
}
