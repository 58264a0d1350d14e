package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Message;

import androidx.core.os.MessageCompat;

import java.util.concurrent.TimeUnit;

/**
 * A worker which uses a {@link Handler} to execute actions.
 */
public final class HandlerWorker extends SchedulerWorker {
    /**
     * volatile so a dispose on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;
    public final Handler handler;
    public final FeatureLogger callsite;

    public HandlerWorker(Handler handler, FeatureLogger callsite) {
        this.handler = handler;
        this.callsite = callsite;
    }

    @Override
    public final Disposable2 schedule(Runnable run, long delay, TimeUnit unit) {
        //noinspection ConstantConditions
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        //noinspection ConstantConditions
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }

        if (disposed) {
            return NoOpDisposable.INSTANCE;
        }

        FeatureLogger callsite = this.callsite;
        NullChecks2.checkNotNullParameter(callsite, "callsite");
        // The decorated runnable is what runs. The ScheduledRunnable wrapping it is what callers
        // dispose and what gets removed on a race.
        run = ErrorReporter.wrapRunnable(
                RunnableDecorator.decorate(run, callsite, /* operator = */ null, QualityLevel2.DEFAULT));

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run, this.callsite);

        Message message = Message.obtain(handler, scheduled);
        message.obj = this; // Used as token for batch disposal of this worker's runnables.

        // Asynchronous messages are not held back by Looper sync barriers.
        MessageCompat.setAsynchronous(message, true);

        // Negative delays are clamped to 0.
        handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));

        // Re-check disposed state for removing in case we were racing a call to dispose().
        if (disposed) {
            handler.removeCallbacks(scheduled);
            return NoOpDisposable.INSTANCE;
        }

        return scheduled;
    }

    @Override
    public final void dispose() {
        disposed = true;
        // Removes every pending message posted with this worker as token. Messages already running
        // are unaffected.
        handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
