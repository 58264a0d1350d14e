/*
 * Main-thread action that creates one ScrollListener bound to itself at construction. On execute,
 * it checks that it is on the main thread and then passes that listener to the RecyclerView's l1
 * method.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewDisposable extends MainThreadAction {
    public final RecyclerView recyclerView;
    public final ResultObserver2 observer;
    public final int scrollStep;
    public final ScrollListener scrollListener;

    public RecyclerViewDisposable(RecyclerView recyclerview, ResultObserver2 observer, int scrollstep) {
        this.recyclerView = recyclerview;
        this.observer = observer;
        this.scrollStep = scrollstep;
        this.scrollListener = new ScrollListener(this);
    }

    @Override
    public final void execute() {
        // Fails when called off the main thread, before the view is touched.
        MainThreadChecks.requireMainThread();
        RecyclerView view = this.recyclerView;
        view.l1(this.scrollListener);

    }
}
