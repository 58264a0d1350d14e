/*
 * Subscriber that forwards a value only when its key, taken from keySelector, differs from the
 * previous value's key under comparer. lastValue and hasValue carry the last key between calls.
 * The push path (tryOnNext) and the fused pull path (poll) update them in the same way.
 */
package com.belrorix.camerakit.internal;

public final class DistinctUntilChangedSubscriber2 extends BasicFuseableSubscriber implements FilterPredicate2 {
    public final Function keySelector;
    public final EqualityChecker comparer;
    public Object lastValue;
    public boolean hasValue;

    @Override
    public final boolean tryOnNext(Object t) {
        if (this.done) {
            return false;
        }
        // With a non-zero sourceMode, values are pulled through poll, so items arriving here pass
        // through unfiltered.
        if (this.sourceMode != 0) {
            this.actual.onNext(t);
            return true;
        }
        try {
            Object key = this.keySelector.apply(t);
            if (this.hasValue) {
                boolean equal = this.comparer.matches(this.lastValue, key);
                // The key is stored even when it is equal, so each value is compared with its
                // direct predecessor. For example, keys 1,1,2,2 emit only the first 1 and the
                // first 2.
                this.lastValue = key;
                if (equal) {
                    return false;
                }
            } else {
                this.hasValue = true;
                this.lastValue = key;
            }
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            upstream.cancel();
            onError(e);
            // Returning true stops onNext from requesting a replacement after the stream has been
            // cancelled and errored.
            return true;
        }

        this.actual.onNext(t);
        return true;
    }

    @Override
    public final void onNext(Object t) {
        if (!this.tryOnNext(t)) {
            // A dropped value still used one unit of demand, so one more is requested to replace
            // it.
            this.upstream.request(1L);
        }
    }

    @Override
    public final Object poll() {
        while (true) {
            Object v = this.qs.poll();
            if (v != null) {
                Object key = this.keySelector.apply(v);
                if (!this.hasValue) {
                    this.hasValue = true;
                    this.lastValue = key;
                    return v;
                }

                boolean eq = this.comparer.matches(this.lastValue, key);
                this.lastValue = key;
                if (!eq) {
                    return v;
                }

                // Outside sourceMode 1, each skipped value is replaced by requesting one more.
                if (this.sourceMode != 1) {
                    this.upstream.request(1L);
                }
            } else {
                return null;
            }
        }
    }

    public DistinctUntilChangedSubscriber2(Subscriber actual, Function keySelector, EqualityChecker comparer) {
        super(actual);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }
}
