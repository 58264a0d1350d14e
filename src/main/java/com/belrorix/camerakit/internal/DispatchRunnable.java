/*
 * When run, wraps itself in a DispatchTask and hands it to the owner's executor, so the dispatch
 * work happens on that executor.
 */
package com.belrorix.camerakit.internal;

public final class DispatchRunnable implements Runnable {
    public final EventDispatcher owner;
    public final ViewState listener;

    public DispatchRunnable(EventDispatcher eventDispatcher, ViewState viewState) {
        this.owner = eventDispatcher;
        this.listener = viewState;
    }

    @Override
    public final void run() {
        this.owner.executorHolder.executor.execute(new DispatchTask(this));
    }
}
