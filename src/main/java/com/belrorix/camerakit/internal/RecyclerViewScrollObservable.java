/*
 * An observable that emits a RecyclerView's scroll events by attaching a new scroll listener for
 * each subscriber.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollObservable extends Observable2 {
    public final RecyclerView recyclerView;

    public RecyclerViewScrollObservable(ScrollableRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override // com.belrorix.camerakit.internal.Observable2
    public final void subscribeActual(ResultObserver2 observer) {
        Intrinsics2.checkArgumentNotNull(observer, "observer");
        // Subscription proceeds only when the main-thread check passes; otherwise no listener is
        // created.
        if (MainThreadCheck.checkMainThread(observer)) {
            ScrollEventsDisposable scrollListener = new ScrollEventsDisposable(this.recyclerView, observer);
            // The observer receives the disposable before the listener is passed to the view's m
            // method, so it can dispose as soon as events start.
            observer.onSubscribe(scrollListener);
            this.recyclerView.m(scrollListener.onScrollListener);
        }
    }
}
