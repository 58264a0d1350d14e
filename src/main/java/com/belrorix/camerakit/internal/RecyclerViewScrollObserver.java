/*
 * RecyclerView scroll listener that turns each onScrolled call into a ScrollEvent for the
 * observer. It stops once the owning RecyclerViewObserver's disposed flag is set.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollObserver extends RecyclerView.OnScrollListener {

    public final RecyclerViewObserver recyclerViewObserver;
    public final ResultObserver2 observer;

    public RecyclerViewScrollObserver(RecyclerViewObserver recyclerViewObserver, ResultObserver2 resultObserver2) {
        super();
        this.recyclerViewObserver = recyclerViewObserver;
        this.observer = resultObserver2;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics2.checkParameterIsNotNull(recyclerView, "recyclerView");
        // Scroll callbacks that arrive after disposal are dropped instead of being emitted.
        if (this.recyclerViewObserver.disposed.get()) {
            return;
        }
        // The event carries the view together with the horizontal and vertical scroll amounts from
        // the callback.
        this.observer.onNext(new ScrollEvent(recyclerView, i, i2));
    }
}
