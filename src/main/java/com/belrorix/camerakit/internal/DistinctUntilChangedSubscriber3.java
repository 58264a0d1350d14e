/*
 * Passes a value downstream only when its key, computed by keySelector, differs from the previous
 * value's key according to comparer. tryOnNext reports whether a value was passed. onNext requests
 * one more item from upstream whenever a value is dropped. poll applies the same filter when
 * values are pulled from the fused queue.
 */
package com.belrorix.camerakit.internal;

public final class DistinctUntilChangedSubscriber3 extends BaseSubscriber {

    public final Function keySelector;

    public final EqualityChecker comparer;

    /**
     * Holds the key of the latest value seen, including values that were dropped. It is meaningful
     * only once hasLastKey is set.
     */
    public Object lastKey;

    public boolean hasLastKey;

    @Override
    public final boolean tryOnNext(Object value) {
        if (this.done) {
            return false;
        } else if (this.fusionMode != 0) {
            return this.downstream.tryOnNext(value);
        } else {
            try {
                Object key = this.keySelector.apply(value);
                if (this.hasLastKey) {
                    boolean same = this.comparer.matches(this.lastKey, key);
                    this.lastKey = key;
                    if (same) {
                        return false;
                    }
                } else {
                    this.hasLastKey = true;
                    this.lastKey = key;
                }
            } catch (Throwable e) {
                // A failing key selector or comparer ends the stream. Returning true stops onNext
                // from requesting another item.
                this.fail(e);
                return true;
            }

            this.downstream.onNext(value);
            return true;
        }
    }

    public DistinctUntilChangedSubscriber3(FilterPredicate2 actual, Function keySelector, EqualityChecker comparer) {
        super(actual);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public final void onNext(Object value) {
        if (!this.tryOnNext(value)) {
            this.upstream.request(1L);
        }
    }

    @Override
    public final Object poll() {
        while (true) {
            Object v = this.queue.poll();
            if (v == null) {
                return null;
            }

            Object key = this.keySelector.apply(v);
            if (!this.hasLastKey) {
                this.hasLastKey = true;
                this.lastKey = key;
                return v;
            }

            boolean same = this.comparer.matches(this.lastKey, key);
            this.lastKey = key;
            if (!same) {
                return v;
            }

            // When fusionMode is 1, no replacement request is made. In other modes each dropped
            // item is replaced by requesting one more.
            if (this.fusionMode != 1) {
                this.upstream.request(1L);
            }
        }

    }
}
