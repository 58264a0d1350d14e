/*
 * Schedules the channel's next name-resolution retry. Nothing is scheduled while a pending
 * resolution exists that is neither cancelled nor started. Otherwise the channel's
 * ExponentialBackoff is created lazily and its next delay advanced. A DelayedResolution is then
 * placed on the transport's scheduled executor, to run through the channel's sync context, and its
 * handle is stored as the channel's pending resolution.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Schedules the next DNS resolution attempt with an exponential, jittered backoff
// unless one is already pending.
public final class DnsBackoffScheduler extends AbstractMarker4 {
    public final ManagedChannelCore channel;
    public final ChannelHelper helper;
    public final StreamSink2 resolver;

    public DnsBackoffScheduler(final ManagedChannelCore channel, final ChannelHelper helper, final StreamSink2 resolver) {
        this.channel = channel;
        this.helper = (ChannelHelper) Preconditions3.checkNotNull(helper, "helperImpl");
        this.resolver = (StreamSink2) Preconditions3.checkNotNull(resolver, "resolver");
    }

    public final void scheduleBackoff() {
        final ManagedChannelCore channel = this.channel;
        final ScheduledHandle pending = channel.pendingResolution;
        // A live pending task means a retry is already queued, so a repeated call schedules
        // nothing.
        if (pending != null && !pending.runnable.cancelled && !pending.runnable.started) {
            return;
        }
        if (channel.resolutionBackoff == null) {
            // getClass only null-checks the provider. The backoff is built directly and kept on
            // the channel, so its growing delay carries across calls.
            channel.backoffPolicyProvider.getClass();
            channel.resolutionBackoff = new ExponentialBackoff();
        }
        final ExponentialBackoff backoff = (ExponentialBackoff) this.channel.resolutionBackoff;
        final long currentDelay = backoff.nextDelayNanos;
        final double delay = currentDelay;
        // Advances the delay for the next call and caps it. For example, a current 1,000,000,000
        // ns with a multiplier of 1.6 stores 1,600,000,000 ns, unless maxDelayNanos is smaller.
        backoff.nextDelayNanos = Math.min((long)(delay * backoff.multiplier), backoff.maxDelayNanos);
        final double jitter = backoff.jitter;
        final double lowerBound = -jitter * delay;
        final double upperBound = jitter * delay;
        Preconditions3.checkState(lowerBound <= upperBound);
        final TracingLogger logger = this.channel.channelLogger;
        final LogLevel debug = LogLevel.DEBUG;
        final Object[] array = new Object[1];
        // This call uses the current delay plus a uniform offset in [-jitter*delay,
        // +jitter*delay). With 1,000,000,000 ns and jitter 0.2, the delay falls between
        // 800,000,000 and 1,200,000,000 ns.
        final long delayNanos = currentDelay + (long)(backoff.random.nextDouble() * (upperBound - lowerBound) + lowerBound);
        array[0] = delayNanos;
        logger.log(debug, "Scheduling DNS resolution backoff for {0} ns", array);
        final ManagedChannelCore target = this.channel;
        final SerialExecutor executor = target.syncContext;
        final DelayedResolution task = new DelayedResolution(target);
        final TimeUnit nanos = TimeUnit.NANOSECONDS;
        final ScheduledExecutorService service = target.transportFactory.delegate.getScheduledExecutorService();
        executor.getClass();
        final ManagedRunnable runnable = new ManagedRunnable(task);
        final Runnable r = (Runnable) new ScheduledRunnable(executor, runnable, task);
        final ScheduledFuture<?> schedule = service.schedule(r, delayNanos, nanos);
        // Recorded so the check at the top sees this task until it starts or is cancelled.
        target.pendingResolution = new ScheduledHandle(runnable, schedule);
    }
}
