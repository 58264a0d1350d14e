/*
 * Disposable that runs execute() once, on the Android main thread, when it is first disposed.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadAction implements Disposable2 {
    public final AtomicBoolean disposed = new AtomicBoolean();

    public abstract void execute();

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose proceed, and later or concurrent calls do
        // nothing. isDisposed reports true at once, even while execute is still queued.
        if (this.disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                execute();
            } else {
                DisposableHolder mainThreadScheduler = MainSchedulers.mainThread;
                // Off the main thread, dispose throws NullPointerException if
                // MainSchedulers.mainThread is unset.
                if (mainThreadScheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                mainThreadScheduler.scheduleDirect(this::execute);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
