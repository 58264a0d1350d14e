/*
 * Scheduler backed by an Android Handler: direct schedules post delayed asynchronous messages, and
 * createWorker returns a HandlerScheduler2 over the same Handler.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerExecutorService extends DisposableHolder {
    public final Handler handler;

    public HandlerExecutorService(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        } else if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        } else {
            Handler handler = this.handler;
            CancellableHandlerTask cancellableHandlerTask = new CancellableHandlerTask(handler, runnable);
            // The task is the message's callback, so the Handler runs it on its Looper thread once
            // the delay expires.
            Message obtain = Message.obtain(handler, cancellableHandlerTask);
            // Asynchronous messages are not held back by sync barriers in the Looper's queue.
            obtain.setAsynchronous(true);
            // The delay is converted to milliseconds, so 1500 microseconds becomes 1 ms; the
            // returned task is the Disposable the caller keeps.
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
            return cancellableHandlerTask;
        }
    }

    @Override
    public final Scheduler createWorker() {
        return new HandlerScheduler2(this.handler, true);
    }
}
