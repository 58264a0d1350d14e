/*
 * Runs when a hedging delay elapses for a retriable call. Under the call's lock, it either gives
 * up because hedging was cancelled, or records the substream as an active hedge and decides
 * whether another hedge should follow. Cancelling, scheduling the next HedgeTimerTask and draining
 * the substream all happen after the lock is released.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class HedgeScheduleTask implements Runnable {
    public final HedgeSubstream transport;
    public final HedgeTimerTask parent;

    public HedgeScheduleTask(HedgeTimerTask hedgeTimerTask, HedgeSubstream substream) {
        this.parent = hedgeTimerTask;
        this.transport = substream;
    }

    @Override
    public final void run() {
        boolean z;
        HedgingCanceller retryTask = null;
        synchronized (this.parent.stream.lock) {
            HedgeTimerTask hedge = this.parent;
            // If this timer's canceller was cancelled, the substream is not needed; it is
            // cancelled below, outside the lock.
            if (hedge.canceller.cancelled) {
                z = true;
            } else {
                RetriableCall owner = hedge.stream;
                owner.state = owner.state.addActiveHedge(this.transport);
                boolean scheduleNext = false;
                RetriableCall owner2 = this.parent.stream;
                // A further hedge is scheduled only if more hedging is possible and the throttle,
                // when present, holds more tokens than its threshold. For example, 5 tokens over a
                // threshold of 3 schedules, while 3 over 3 does not.
                if (owner2.hasPotentialHedging(owner2.state)) {
                    CallThrottle throttle = this.parent.stream.throttle;
                    scheduleNext = throttle == null || throttle.tokenCount.get() > throttle.threshold;
                }
                if (scheduleNext) {
                    RetriableCall owner3 = this.parent.stream;
                    retryTask = new HedgingCanceller(owner3.lock);
                } else {
                    RetriableCall owner4 = this.parent.stream;
                    CallState callState = owner4.state;
                    // Otherwise hedging is frozen by copying the state with hedgingFrozen set; a
                    // state that is already frozen is kept.
                    if (!callState.hedgingFrozen) {
                        callState = new CallState(callState.buffer, callState.drainedSubstreams, callState.activeHedges,
                                callState.winningSubstream, callState.cancelled, callState.passThrough, true,
                                callState.hedgingAttemptCount);
                    }
                    owner4.state = callState;
                }
                // This is null when no further hedge is planned, replacing any earlier scheduled
                // hedge.
                this.parent.stream.scheduledHedging = retryTask;
                z = false;
            }
        }
        if (z) {
            this.transport.pendingRequest.cancel(CallStatus.CANCELLED.withDescription("Unneeded hedging"));
            return;
        }
        if (retryTask != null) {
            RetriableCall owner5 = this.parent.stream;
            // The canceller holds the future of the next timer; the delay comes from the hedging
            // policy, in nanoseconds.
            retryTask.setFuture(owner5.scheduledExecutor.schedule(new HedgeTimerTask(owner5, retryTask),
                    owner5.hedgingPolicy.hedgingDelayNanos, TimeUnit.NANOSECONDS));
        }
        // The new substream is drained whether or not a further hedge was scheduled.
        this.parent.stream.drain(this.transport);
    }
}
