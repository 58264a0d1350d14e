/*
 * Observable of scroll events from one RecyclerView. Its initial position and threshold are handed
 * to each subscriber's RecyclerViewScrollObserver.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollObservable extends Observable2 {
    public final RecyclerView recyclerView;
    public final int initialPosition;
    public final float threshold;

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        Intrinsics2.checkNotNullParameter(observer, "observer");
        // Subscription goes ahead only on the main thread; otherwise this returns without
        // registering anything.
        if (!MainThreadChecks.checkMainThread(observer)) {
            return;
        }
        RecyclerViewScrollObserver scrollObserver = new RecyclerViewScrollObserver(
                recyclerView, observer, initialPosition, threshold);
        // onSubscribe runs before the listener is registered, so the observer has its disposable
        // before any scroll callback can arrive.
        observer.onSubscribe(scrollObserver);
        recyclerView.m(scrollObserver.scrollListener);
    }

    public RecyclerScrollObservable(ScrollableRecyclerView recyclerView, int initialPosition, float threshold) {
        this.recyclerView = recyclerView;
        this.initialPosition = initialPosition;
        this.threshold = threshold;
    }
}
