/*
 * Fixed-rate wrapper that runs a delegate and then reschedules itself on the clock's worker until
 * the future container is disposed. Each run counts executions and aims the next run at
 * nextDeadline plus count times periodNanos. If the clock moved backwards beyond the skew, or
 * jumped past a whole period, the schedule restarts from the current time. Each new handle
 * replaces the last one in the container, so disposing the container stops the chain.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class PeriodicRunnable implements Runnable {
    public final TaskWorker clock;
    public final DisposableContainer future;
    public final Runnable delegate;
    public final long periodNanos;
    public long nextDeadline;
    public long executionCount;
    public long lastTime;

    public PeriodicRunnable(TaskWorker clock, long nextDeadline, Runnable delegate, long lastTime, DisposableContainer future, long periodNanos) {
        this.clock = clock;
        this.delegate = delegate;
        this.future = future;
        this.periodNanos = periodNanos;
        this.lastTime = lastTime;
        this.nextDeadline = nextDeadline;
    }

    @Override
    public void run() {
        delegate.run();
        if (!future.isDisposed()) {
            TaskWorker worker = clock;
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            // getClass throws NullPointerException if clock is null.
            worker.getClass();
            long now;
            // USE_NANO_TIME chooses the time source; either way now ends up in nanoseconds.
            if (!DisposableHolder.USE_NANO_TIME) {
                now = timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            } else {
                now = timeUnit.convert(System.nanoTime(), timeUnit);
            }
            long skew = DisposableHolder.CLOCK_SKEW_NANOS;
            long previous = lastTime;
            long nextTime;
            long period;
            // Stays on the fixed rate unless the clock jumped, then restarts the rate from now
            if (now + skew >= previous) {
                long periodLength = periodNanos;
                // On schedule: with period 100 and nextDeadline 0, the third run sets
                // executionCount to 3 and nextTime to 300, so small delays don't accumulate.
                if (now < previous + periodLength + skew) {
                    long deadline = nextDeadline;
                    nextTime = (executionCount += 1L) * periodLength + deadline;
                } else {
                    period = periodNanos;
                    nextTime = now + period;
                    // nextDeadline is rebased so that nextDeadline + executionCount * period again
                    // equals nextTime.
                    nextDeadline = nextTime - period * (executionCount += 1L);
                }
            } else {
                period = periodNanos;
                nextTime = now + period;
                nextDeadline = nextTime - period * (executionCount += 1L);
            }
            lastTime = now;
            DisposableContainer container = future;
            // The delay is nextTime - now, which is zero or negative when the delegate overran its
            // slot.
            ScheduledHandle handle = clock.schedule(this, nextTime - now, timeUnit);
            container.getClass();
            DisposableRefs.replace(container, handle);
        }
    }
}
