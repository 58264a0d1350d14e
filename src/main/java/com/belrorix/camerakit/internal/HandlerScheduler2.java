/*
 * Schedules runnables onto an Android Handler as messages. Each task is wrapped in a
 * ScheduledHandlerRunnable, which is also the disposable handed back. Every message's obj is this
 * scheduler, so dispose can drop all pending messages it posted with one
 * removeCallbacksAndMessages call.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends fn3 {
    public final Handler handler;
    public final boolean async;
    /**
     * Declared volatile so a dispose on one thread is seen by schedule running on another.
     */
    public volatile boolean disposed;

    public HandlerScheduler2(Handler handler, boolean async) {
        super();
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        } else if (unit == null) {
            throw new NullPointerException("unit == null");
        } else if (this.disposed) {
            return NoOpDisposable.INSTANCE;
        } else {
            ScheduledHandlerRunnable scheduled = new ScheduledHandlerRunnable(this.handler, run);
            Message message = Message.obtain(this.handler, scheduled);
            // Tags the message with this scheduler, the token that
            // removeCallbacksAndMessages(this) matches in dispose.
            message.obj = this;
            if (this.async) {
                // Asynchronous messages are not held back by the looper's synchronization
                // barriers.
                message.setAsynchronous(true);
            }

            Handler target = this.handler;
            // Converts the delay to milliseconds for the Handler; for example, 2 seconds becomes
            // 2000.
            long delayMillis = unit.toMillis(delay);
            target.sendMessageDelayed(message, delayMillis);
            // Re-checks after posting: if dispose ran in between, the posted callback is removed
            // and a no-op disposable is returned instead.
            if (this.disposed) {
                this.handler.removeCallbacks(scheduled);
                return NoOpDisposable.INSTANCE;
            } else {
                return scheduled;
            }
        }
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
