/*
 * Runs when a delayed source's wait runs out. The first run to claim the shared once flag disposes
 * the composite set. It then either sends downstream a TimeoutException describing the delay, or
 * subscribes a fallback observer to the source's fallback. Later runs do nothing.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutTask implements Runnable {
    public final DelayedSource2 source;
    public final AtomicBoolean once;
    public final CompositeDisposable set;
    public final Observer downstream;

    public TimeoutTask(DelayedSource2 source, AtomicBoolean once, CompositeDisposable set, Observer downstream) {
        this.source = source;
        this.once = once;
        this.set = set;
        this.downstream = downstream;
    }

    @Override
    public final void run() {
        // Only the caller that flips once from false to true goes on; any other run returns
        // without effect.
        if (this.once.compareAndSet(false, true)) {
            // Disposes everything tracked in the set before any terminal signal is sent.
            this.set.dispose();
            FallbackSource fallback = this.source.error;
            String str;
            // With no fallback, the message uses the delay and the lower-cased unit; for example,
            // delay 5 with SECONDS gives "The source did not signal an event for 5 seconds and has
            // been terminated."
            if (fallback == null) {
                Observer observer = this.downstream;
                DelayedSource2 delayedSource2 = this.source;
                long delay = delayedSource2.delay;
                TimeUnit unit = delayedSource2.unit;
                StacklessSentinelException sentinel = ExceptionUtils.SENTINEL;
                StringBuilder sb = new StringBuilder("The source did not signal an event for ");
                sb.append(delay);
                sb.append(" ");
                sb.append(unit.toString().toLowerCase());
                sb.append(" and has been terminated.");
                str = sb.toString();
                observer.onError(new TimeoutException(str));
                return;
            }
            // Otherwise the fallback is treated as a Completable and subscribed with an observer
            // that wraps this task.
            FallbackObserver fallbackObserver = new FallbackObserver(this);
            ((Completable) fallback).subscribe(fallbackObserver);
        }
    }
}
