/*
 * Runnable that is posted to an Android Handler and can be cancelled as an RxJava Disposable.
 * dispose removes any pending post of this runnable from the handler, and any Throwable from the
 * task is routed to RxJavaPlugins.onError rather than the handler's thread.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CancellableHandlerTask implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable task;
    public volatile boolean cancelled;

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }

    public CancellableHandlerTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void dispose() {
        // Unposting comes first so a queued run is dropped; the flag only reports the disposed
        // state.
        this.handler.removeCallbacks(this);
        this.cancelled = true;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
    }
}
