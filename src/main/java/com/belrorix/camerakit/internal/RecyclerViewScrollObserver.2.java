/*
 * Holds a RecyclerView, a result observer, an int offset and a float fraction, and builds one
 * CenterSnapScrollListener around itself in the constructor. execute() first calls the main-thread
 * check and then hands that listener to the view's l1 method. The static getters read offset and
 * fraction from a given instance.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollObserver extends MainThreadAction {
    public final RecyclerView recyclerView;
    public final ResultObserver2 observer;
    public final int offset;
    public final float fraction;
    public final CenterSnapScrollListener scrollListener;

    public static final float getFraction(RecyclerViewScrollObserver scrollObserver) {
        return scrollObserver.fraction;
    }

    public static final int getOffset(RecyclerViewScrollObserver scrollObserver) {
        return scrollObserver.offset;
    }

    public RecyclerViewScrollObserver(RecyclerView recyclerView, ResultObserver2 observer, int offset, float fraction) {
        Intrinsics2.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics2.checkNotNullParameter(observer, "observer");
        this.recyclerView = recyclerView;
        this.observer = observer;
        this.offset = offset;
        this.fraction = fraction;
        // Built once here, so every execute passes the same listener instance.
        this.scrollListener = new CenterSnapScrollListener(this);
    }

    @Override
    public final void execute() {
        MainThreadChecks.requireMainThread();
        recyclerView.l1(scrollListener);
    }
}
