/*
 * Main-thread action that holds a RecyclerView and a listener built from this action and the given
 * observer. Executing it calls the view's l1 method with that listener.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewObserver extends MainThreadAction {
    public final RecyclerView recyclerView;
    public final RecyclerViewListener listener;

    public RecyclerViewObserver(RecyclerView recyclerView, ResultObserver2 observer) {
        super();
        Intrinsics2.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics2.checkParameterIsNotNull(observer, "observer");
        this.recyclerView = recyclerView;
        // The listener receives both this action and the observer.
        this.listener = new RecyclerViewListener(this, observer);
    }

    @Override
    public final void execute() {
        this.recyclerView.l1(this.listener);
    }
}
