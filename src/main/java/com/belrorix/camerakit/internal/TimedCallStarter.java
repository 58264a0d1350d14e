/*
 * Starts the delegate call with the response listener wrapped in a TimedResponseListener. That
 * wrapper carries the start time in milliseconds from the timing source's clock and the call name.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimedCallStarter extends ClientCallBase {
    public final TimingSource timing;
    public final String callName;

    public TimedCallStarter(TimingSource timingSource, String str, CallFuture callFuture) {
        super(callFuture);
        this.timing = timingSource;
        this.callName = str;
    }

    @Override
    public final void startCall(ResponseListener responseListener, CallHeaders headers) {
        NullChecks.checkParameterNotNull(responseListener, "responseListener");
        NullChecks.checkParameterNotNull(headers, "headers");
        // The time is read before the delegate starts, so the measured span includes the
        // delegate's own startCall work.
        long startTime = this.timing.clock.now(TimeUnit.MILLISECONDS);
        TimedResponseListener listener = new TimedResponseListener(responseListener, this.timing, startTime, this.callName);
        delegate().startCall(listener, headers);
    }
}
