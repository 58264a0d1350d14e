/*
 * Error handler for a retry loop: given a Throwable, it returns a timer that delays the next
 * attempt with exponential back-off, an empty source when the shared flag is set, or an error
 * source that re-emits the throwable. The retry state's inFlight counter is read and incremented
 * here, so all attempts must go through this one state object.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RetryOnErrorFunction extends LambdaBase implements Function3 {
    public final SchedulingTransformer2 retryState;
    public final AtomicBoolean disposedFlag;

    public RetryOnErrorFunction(SchedulingTransformer2 schedulingTransformer2, AtomicBoolean atomicBoolean) {
        super(1);
        this.retryState = schedulingTransformer2;
        this.disposedFlag = atomicBoolean;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable e = (Throwable) obj;
        SchedulingTransformer2 schedulingTransformer2 = this.retryState;
        // A retry is considered while prefetch is 0, meaning no cap, or inFlight has not passed
        // it; with prefetch 3, inFlight values 0 through 3 qualify.
        if (schedulingTransformer2.prefetch == 0 || schedulingTransformer2.inFlight <= schedulingTransformer2.prefetch) {
            FunctionHolder retryPredicate = this.retryState.subscriber;
            Intrinsics2.checkNotNullExpressionValue(e, "throwable");
            int attempt = this.retryState.inFlight;
            retryPredicate.getClass();
            if (((Boolean) retryPredicate.function.invoke(e)).booleanValue()) {
                SchedulingTransformer2 current = this.retryState;
                // Exponential back-off in seconds with a capped exponent.
                long pow = (long) Math.pow(2.0d, Math.min(current.inFlight, current.bufferSize));
                // The delay uses the count before this increment: inFlight 2 with bufferSize 5
                // gives 2^2 = 4 seconds, and from inFlight 5 on the delay stays at 32 seconds.
                this.retryState.inFlight++;
                return Observable4.timer(pow, TimeUnit.SECONDS, this.retryState.scheduler);
            }
            SchedulingTransformer2 stateForCheck = this.retryState;
            AtomicBoolean atomicBoolean = this.disposedFlag;
            stateForCheck.getClass();
            // An error the predicate rejects completes quietly when the flag is set and otherwise
            // falls through to the error source.
            if (atomicBoolean.get()) {
                int bufferSize = Observable4.BUFFER_SIZE;
                return EmptySource.INSTANCE;
            }
        } else {
            // Past the cap the predicate is not consulted; the flag alone decides between quiet
            // completion and the error.
            Intrinsics2.checkNotNullExpressionValue(e, "throwable");
            if (this.disposedFlag.get()) {
                int bufferSize = Observable4.BUFFER_SIZE;
                return EmptySource.INSTANCE;
            }
        }
        return Observable4.error(e);
    }
}
